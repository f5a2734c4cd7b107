/*
 * Opens a full-screen preview of the image list passed in the launch intent, starting at the given
 * index, using the ImagePreview library. Its share, delete and move actions each show only a short
 * toast.
 */
package com.sellevo.signedblock.activity.photo_album;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.view.listener.OnViewActionClickListener;

import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;

import java.util.ArrayList;

public class ViewPictureDetailsActivity extends AppCompatActivity {

    private static final String TAG = "ViewPictureDetailsActivity";
    private ArrayList<String> photoList;
    private int currentPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_view_picture_details_activity);
        Intent intent = getIntent();
        // Defaults to the first image when the intent has no position extra.
        currentPosition = intent.getIntExtra("currentPosition", 0);
        photoList = intent.getStringArrayListExtra("photoList");
        ImagePreview.getInstance()
                .setContext(this)
                .setIndex(currentPosition)
                .setImageList(photoList).start();
        // The listener is set on the same ImagePreview singleton. Each callback receives the
        // position of the image it acted on, but none of them uses it.
        ImagePreview.getInstance().setContext(this).setOnViewActionClickListener(new OnViewActionClickListener() {
            @Override
            public void onShare(Activity activity, View view, int position) {
                Toaster.showShort("分享");
            }

            @Override
            public void onDelete(Activity activity, View view, int position) {
                Toaster.showShort("删除");
            }

            @Override
            public void onMove(Activity activity, View view, int position) {
                Toaster.showShort("移动");
            }
        });
    }

}
