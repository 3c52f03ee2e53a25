package com.adcolony.sdk;

/** Stand-in for the AdColony SDK's zone. */
public class AdColonyZone {
}
