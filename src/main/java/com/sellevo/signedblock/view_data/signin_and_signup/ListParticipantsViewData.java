/*
 * Holds ids, an activity bean and paged participant rows, with separate sign-in and sign-up lists
 * and separate size counters.
 */
package com.sellevo.signedblock.view_data.signin_and_signup;

import com.sellevo.signedblock.bean.result.EnterpriseActivitysListResult;
import com.sellevo.signedblock.bean.result.SignInParticipantsResult;
import com.sellevo.signedblock.bean.result.SignUpParticipantsResult;

import java.util.ArrayList;
import java.util.List;

public class ListParticipantsViewData {
    public String companyId;
    public String activityId;
    public EnterpriseActivitysListResult mEnterpriseActivitysListResult;

    public int mPageSize = 10;
    public List<SignInParticipantsResult> mDatas = new ArrayList<>();
    /**
     * Both lists start empty and non-null. Their sizes are stored in the int fields below, so code
     * that changes a list must also update the matching size.
     */
    public ArrayList<SignInParticipantsResult> participantsSignInList = new ArrayList<>();
    public ArrayList<SignUpParticipantsResult> participantsSignUpList = new ArrayList<>();

    public int activityStatus;
    /**
     * These counts start at 0 and are never derived from the lists.
     */
    public int participantsSignUpListSize;
    public int participantsSignInListSize;
}
