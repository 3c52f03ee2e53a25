package com.vungle.warren;

/** Stand-in for Vungle's init callback, whose presence marks the SDK. */
public interface InitCallback {
}
