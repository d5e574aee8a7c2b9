package com.talvivo.sdk.internal.viewmodel_factory;

import androidx.lifecycle.f0;
import androidx.lifecycle.g0;

import java.lang.reflect.InvocationTargetException;

public class ImportContactViewModelFactory extends g0.d_2 {

    private int constructorArg;

    public ImportContactViewModelFactory(int constructorArg) {
        this.constructorArg = constructorArg;
    }

    @Override
    public <T extends f0> T create(Class<T> modelClass) {
        try {
            return modelClass.getConstructor(Integer.class).newInstance(constructorArg);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        } catch (InstantiationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
