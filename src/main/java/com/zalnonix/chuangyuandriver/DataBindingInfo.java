/*
 * Declares an empty public class with no fields, methods or state.
 */
package com.zalnonix.chuangyuandriver;

public class DataBindingInfo {
}
