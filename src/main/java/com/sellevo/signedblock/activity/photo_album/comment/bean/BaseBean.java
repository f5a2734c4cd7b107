/*
 * Empty Serializable base type with a fixed serialVersionUID for its serialized form.
 */
package com.sellevo.signedblock.activity.photo_album.comment.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {

    private static final long serialVersionUID = 1L;
}
