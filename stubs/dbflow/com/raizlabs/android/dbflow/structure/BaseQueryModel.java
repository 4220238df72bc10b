/* Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), written for this app. */
package com.raizlabs.android.dbflow.structure;

/** Base of the classes that hold rows of custom queries; they are read, never stored. */
public class BaseQueryModel {
}
