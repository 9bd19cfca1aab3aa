package com.zalnonix.chuangyuandriver;

/**
 * Category of the tests that follow the GPS fixes of AMap's location SDK, which keeps state for the whole process:
 * pom.xml runs each of them in a new process.
 */
public interface FreshProcess {
}
