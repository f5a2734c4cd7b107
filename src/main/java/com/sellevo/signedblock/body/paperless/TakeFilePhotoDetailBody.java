/*
 * Pairs a user id with a record id; both are private and set by the constructor.
 */
package com.sellevo.signedblock.body.paperless;

public class TakeFilePhotoDetailBody {
    private String userId;
    private String id;//影像资料ID
    public TakeFilePhotoDetailBody(String userId,String id){
        this.userId = userId;this.id = id;
    }
}
