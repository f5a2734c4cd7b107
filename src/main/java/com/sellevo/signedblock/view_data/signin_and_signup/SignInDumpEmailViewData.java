/*
 * Holds a file URL and a local file path as two strings, both null until set.
 */
package com.sellevo.signedblock.view_data.signin_and_signup;

public class SignInDumpEmailViewData {
    public String mFileUrl;
    public String mFilePath;
}
