package com.google.android.material.search;

/** Stand-in for the material search bar (its renamed deferred call does nothing here). */
public class SearchBar {
    public static void b(SearchBar searchBar) {
    }
}
