/*
 * ViewModel factory that builds the requested class through reflection, passing it the single int
 * given at construction.
 */
package com.talvivo.sdk.internal.viewmodel_factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.InvocationTargetException;

public class ImportContactViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private int constructorArg;

    public ImportContactViewModelFactory(int constructorArg) {
        this.constructorArg = constructorArg;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            // The class needs a public constructor whose parameter type is exactly Integer, since
            // a primitive int parameter does not match. The stored int is autoboxed for the call.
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
