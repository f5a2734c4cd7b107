/*
 * Empty holder class with no fields or methods, so instances carry no state.
 */
package com.sellevo.signedblock.view_data;

public class OrganizationViewData {
}
