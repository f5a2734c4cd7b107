/*
 * Body type with no fields or members at all.
 */
package com.sellevo.signedblock.body.contract;

public class ContractEmptyBody {
}
