package com.talvivo.sdk.internal;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

public class PhotoTitleData {

    public static LiveData<String> create(LiveData<AbstractPhoto> photo) {

        return Transformations.map(photo, new Function<AbstractPhoto, String>() {
            /**
             * Applies this function to the given argument.
             *
             * @param input the function argument
             * @return the function result
             */
            @Override
            public String apply(AbstractPhoto input) {
                if (input != null) {
                    return input.getTitleTr();
                }
                return "";
            }
        });
    }
}
