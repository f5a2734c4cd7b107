/*
 * Handles taps on a report-summary screen and turns them into changes to the activity's view data
 * and check icons. Two three-state choices, isSolve and isSatisfaction, hold 1 for yes, 0 for no
 * and -1 for neither, and each pair of yes/no icons is kept in step with its field. The agree and
 * refuse buttons set isSolve, then ask for confirmation before calling the view model's
 * refuseOrAgree. It also opens a date picker through the activity and shows report pictures in a
 * full-screen preview.
 */
package com.sellevo.signedblock.event_processor.specific_task;

import android.view.View;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.specific_task.SummarizeReportActivity;
import com.sellevo.signedblock.dialog.IosStyleDialog;

import java.util.List;

public class SummarizeReportEventProcessor {
    /**
     * The owning screen. Every handler reads views, view data and the view model through it, so
     * this processor must not outlive it.
     */
    private SummarizeReportActivity mActivity;

    public SummarizeReportEventProcessor(SummarizeReportActivity mActivity) {
        this.mActivity = mActivity;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            // The label and the icon share one branch, so tapping either one toggles the same
            // choice.
            case R.id.tv_is_solve_true:
            case R.id.iv_is_solve_true:

                // Tapping yes when it is already selected clears the choice: isSolve goes from 1
                // to -1 and both icons are unchecked. From 0 or -1, isSolve becomes 1 and only the
                // yes icon is checked.
                if (mActivity.getViewData().isSolve == 1) {
                    setIsSolveUncheck();
                } else {
                    mActivity.getIvIsSolveTrue().setImageResource(R.mipmap.icon_check);
                    mActivity.getIvIsSolveFalse().setImageResource(R.mipmap.icon_uncheck);
                    mActivity.getViewData().isSolve = 1;
                }
                break;
            case R.id.tv_is_solve_false:
            case R.id.iv_is_solve_false:


                // Mirrors the yes branch: from 0 a tap clears the choice to -1, and from 1 or -1
                // it sets 0 and checks only the no icon.
                if (mActivity.getViewData().isSolve == 0) {
                    setIsSolveUncheck();
                } else {
                    mActivity.getIvIsSolveTrue().setImageResource(R.mipmap.icon_uncheck);
                    mActivity.getIvIsSolveFalse().setImageResource(R.mipmap.icon_check);
                    mActivity.getViewData().isSolve = 0;
                }
                break;


            case R.id.tv_is_satisfaction_false:
            case R.id.iv_is_satisfaction_false:

                // Uses the same toggle rule as isSolve, applied to satisfaction: a second tap on
                // the checked no option resets the field to -1.
                if (mActivity.getViewData().isSatisfaction == 0) {
                    setIsSatisfactionUncheck();
                } else {
                    mActivity.getIvIsSatisfactionTrue().setImageResource(R.mipmap.icon_uncheck);
                    mActivity.getIvIsSatisfactionFalse().setImageResource(R.mipmap.icon_check);
                    mActivity.getViewData().isSatisfaction = 0;
                }

                break;
            case R.id.tv_is_satisfaction_true:
            case R.id.iv_is_satisfaction_true:
                // From 1 a tap resets the field to -1; otherwise satisfaction becomes 1 and only
                // the yes icon is checked.
                if (mActivity.getViewData().isSatisfaction == 1) {
                    setIsSatisfactionUncheck();
                } else {
                    mActivity.getIvIsSatisfactionTrue().setImageResource(R.mipmap.icon_check);
                    mActivity.getIvIsSatisfactionFalse().setImageResource(R.mipmap.icon_uncheck);
                    mActivity.getViewData().isSatisfaction = 1;
                }

                break;


            case R.id.cl_visit_time:
                mActivity.selectDate();
                break;

            case R.id.btn_agree:
                // The choice is written before the dialog appears and stays set whichever dialog
                // button is pressed; only the confirm button sends the request.
                mActivity.getViewData().isSolve = 1;

                new IosStyleDialog(mActivity).builder()
                        .setTitle("")
                        .setMsg(mActivity.getString(R.string.sure_agree_report))
                        .setPositiveButton(mActivity.getString(R.string.affirm), new View.OnClickListener() {
                            @Override
                            public void onClick(View v2) {
                                // Runs only after the user confirms; the submission itself is done
                                // by the view model.
                                mActivity.getViewModel().refuseOrAgree();
                            }
                        })
                        .setNegativeButton(mActivity.getString(R.string.cancel), new View.OnClickListener() {
                            // Cancel closes the dialog and does nothing else.
                            @Override
                            public void onClick(View v2) {
                            }
                        })
                        .show();

                break;

            case R.id.btn_refuse:
                // Follows the agree flow, but with isSolve set to 0 and its own confirmation
                // message.
                mActivity.getViewData().isSolve = 0;

                new IosStyleDialog(mActivity).builder()
                        .setTitle("")
                        .setMsg(mActivity.getString(R.string.sure_refuse_report))
                        .setPositiveButton(mActivity.getString(R.string.affirm), new View.OnClickListener() {
                            @Override
                            public void onClick(View v2) {
                                mActivity.getViewModel().refuseOrAgree();
                            }
                        })
                        .setNegativeButton(mActivity.getString(R.string.cancel), new View.OnClickListener() {
                            @Override
                            public void onClick(View v2) {
                            }
                        })
                        .show();
                break;
            default:
                break;
        }

    }

    /**
     * Resets satisfaction to the neutral -1 state with both icons unchecked.
     */
    private void setIsSatisfactionUncheck() {
        mActivity.getIvIsSatisfactionTrue().setImageResource(R.mipmap.icon_uncheck);
        mActivity.getIvIsSatisfactionFalse().setImageResource(R.mipmap.icon_uncheck);
        mActivity.getViewData().isSatisfaction = -1;
    }

    /**
     * Applies the same reset to isSolve.
     */
    private void setIsSolveUncheck() {
        mActivity.getIvIsSolveTrue().setImageResource(R.mipmap.icon_uncheck);
        mActivity.getIvIsSolveFalse().setImageResource(R.mipmap.icon_uncheck);
        mActivity.getViewData().isSolve = -1;
    }

    /**
     * Opens a full-screen preview of the given images, starting at position (an index into
     * imageInfo), with the preview's bottom bar hidden.
     */
    public void viewPictureDetails(List<ImageInfo> imageInfo, int position) {
        ImagePreview.getInstance()
                .setContext(mActivity)
                .setIndex(position)
                .setImageInfoList(imageInfo)
                .setShowBottomLayout(false)
                .start();
    }
}
