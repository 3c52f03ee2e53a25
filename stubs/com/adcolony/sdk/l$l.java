package com.adcolony.sdk;

/** Stand-in for AdColony's event database upgrade listener. */
public class l$l {
}
