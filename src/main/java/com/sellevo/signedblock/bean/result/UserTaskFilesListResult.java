/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.sellevo.signedblock.bean.result;

public class UserTaskFilesListResult {
}
