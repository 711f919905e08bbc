/*
 * Maps an integer index to the screen it opens: startActivityByIndex starts one activity through
 * the given context for each known index and does nothing for any other value. Index 11 is the
 * only case that reads stored state: the "isAgree" string fetched through PrefsUtils decides
 * whether the user goes straight to the site reservation screen or first to its privacy clause
 * screen.
 */
package com.misalin.lingyizhiguan.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.misalin.lingyizhiguan.activity.ChildCareManagerActivity;
import com.misalin.lingyizhiguan.activity.DecorateServiceActivity;
import com.misalin.lingyizhiguan.activity.EducationalTrainingActivity;
import com.misalin.lingyizhiguan.activity.EmergencyAlarmSystemActivity;
import com.misalin.lingyizhiguan.activity.MaintenanceServiceActivity;
import com.misalin.lingyizhiguan.activity.PropertyManagementFee2Activity;
import com.misalin.lingyizhiguan.activity.environmentalpublicwelfare.EnvironmentalPublicWelfare2Activity;
import com.misalin.lingyizhiguan.activity.expresslogistics.ExpressLogisticsActivity;
import com.misalin.lingyizhiguan.activity.freshfruitsandvegetables.FreshFruitsAndVegetablesActivity;
import com.misalin.lingyizhiguan.activity.medicalassistance.MedicalAssistanceActivity;
import com.misalin.lingyizhiguan.activity.opendoor.OpenDoor2Activity;
import com.misalin.lingyizhiguan.activity.relocateservice.RelocateServiceActivity;
import com.misalin.lingyizhiguan.activity.sitereservation.SiteReservationActivity;
import com.misalin.lingyizhiguan.activity.sitereservation.SiteReservationPrivacyClauseActivity;

public class ActivityLauncher
{
    /**
     * Index 1 has no case, and neither do negative values or values above 13, so those calls
     * return silently without starting anything; adding a screen means adding a case with an
     * unused index.
     */
    public static void startActivityByIndex(Context context, int index)
    {
        switch (index)
        {
            case 0:
                context.startActivity(new Intent(context, OpenDoor2Activity.class));
                break;
                
            case 2:
                context.startActivity(new Intent(context, PropertyManagementFee2Activity.class));
                break;
                
            case 3:
                context.startActivity(new Intent(context, EmergencyAlarmSystemActivity.class));
                break;
                
            case 4:
                context.startActivity(new Intent(context, MaintenanceServiceActivity.class));
                break;
                
            case 5:
                context.startActivity(new Intent(context, DecorateServiceActivity.class));
                break;
                
            case 6:
                context.startActivity(new Intent(context, RelocateServiceActivity.class));
                break;
                
            case 7:
                context.startActivity(new Intent(context, EducationalTrainingActivity.class));
                break;
                
            case 8:
                context.startActivity(new Intent(context, FreshFruitsAndVegetablesActivity.class));
                break;
                
            case 9:
                context.startActivity(new Intent(context, EnvironmentalPublicWelfare2Activity.class));
                break;
                
            case 10:
                context.startActivity(new Intent(context, ChildCareManagerActivity.class));
                break;
                
            case 11:
                // A missing key yields the default "", and TextUtils.isEmpty treats both null and
                // "" as empty, so a user with nothing stored is sent to the privacy clause screen.
                String isAgree = PrefsUtils.getString2(context, "isAgree", "");
                if (!TextUtils.isEmpty(isAgree))
                {
                    // Only an exact, case-sensitive match with "同意" opens SiteReservationActivity;
                    // any other stored text, even the same word with a trailing space, also leads
                    // to the clause screen.
                    if (isAgree.equals("同意"))
                    {
                        Intent intent = new Intent(context, SiteReservationActivity.class);
                        // Only this path adds the int extra "tag" = 1; both clause-screen starts
                        // pass no extras.
                        intent.putExtra("tag", 1);
                        context.startActivity(intent);
                    }
                    else
                    {
                        context.startActivity(new Intent(context, SiteReservationPrivacyClauseActivity.class));
                    }
                }
                else
                {
                    context.startActivity(new Intent(context, SiteReservationPrivacyClauseActivity.class));
                }
                break;
                
            case 12:
                context.startActivity(new Intent(context, ExpressLogisticsActivity.class));
                break;
                
            case 13:
                context.startActivity(new Intent(context, MedicalAssistanceActivity.class));
                break;
        }
    }
}
