/*
 * Holds a reference to a byte array in a public, mutable field.
 */
package com.talvivo.sdk.internal;

public class ByteArrayWrapper {

    public byte[] data;

    public ByteArrayWrapper(byte[] data) {
        this.data = data;
    }

}
