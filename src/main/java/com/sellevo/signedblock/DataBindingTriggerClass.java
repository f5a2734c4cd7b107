/*
 * Empty class with no members, fields or behaviour of its own.
 */
package com.sellevo.signedblock;

public class DataBindingTriggerClass {
}
