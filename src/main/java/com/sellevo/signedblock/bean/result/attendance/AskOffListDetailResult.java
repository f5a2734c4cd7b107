/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.sellevo.signedblock.bean.result.attendance;

public class AskOffListDetailResult {
}
