/*
 * Empty class, so an instance carries no fields or data.
 */
package com.sellevo.signedblock.body;

public class UserAssetBody {
}
