package com.unity3d.scar.adapter.common;

/** Stand-in for Unity's SCAR dispatch group: a collectors still running, b run when they are done. */
public final class a_2 {
    public int a;
    public Runnable b;
}
