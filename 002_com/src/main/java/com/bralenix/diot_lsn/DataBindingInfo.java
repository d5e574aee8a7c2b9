/*
 * Public class with no fields or methods, so it adds no behaviour.
 */
package com.bralenix.diot_lsn;

public class DataBindingInfo {

}
