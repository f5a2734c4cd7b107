/*
 * Public-field holder for one activity's detail view: id, name, introduction, time, company, real
 * name, status and participant count, with a participant list and the list-result and certificate
 * beans.
 */
package com.sellevo.signedblock.view_data.signin_and_signup;

import com.sellevo.signedblock.bean.common.CertificateBean;
import com.sellevo.signedblock.bean.result.EnterpriseActivitysListResult;
import com.sellevo.signedblock.bean.result.SignInParticipantsResult;

import java.util.ArrayList;

public class EnterpriseActivitysListDetailViewData {
    public String activityId;
    public String activityName;
    public String activityIntroduction;
    public String activityTime;
    public String companyId;
    public String companyName;
    public String realName;
    public int activityStatus;
    /**
     * The count is kept as text and apart from participantsList, so this class does not keep the
     * two in step.
     */
    public String participationPeople;
    /**
     * Starts as an empty list rather than null, so it can be iterated or filled without a null
     * check.
     */
    public ArrayList<SignInParticipantsResult> participantsList = new ArrayList<>();
    public EnterpriseActivitysListResult mEnterpriseActivitysListResult;
    public CertificateBean mCertificateBean;
}
