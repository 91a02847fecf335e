/*
 * Dagger component for activities. It depends on AppComponent, so ApiService is the only binding
 * it inherits. It has one inject method per activity that needs member injection; BaseMvpActivity
 * builds it, and each activity's initInject calls the matching overload.
 */
package com.jalvivan.hr.dragger;

import com.jalvivan.hr.ui.MainActivity;
import com.jalvivan.hr.ui.activity.AddFriendsActivity;
import com.jalvivan.hr.ui.activity.BrowserRecordActivity;
import com.jalvivan.hr.ui.activity.CollectActivity;
import com.jalvivan.hr.ui.activity.DailyPracticeActivity;
import com.jalvivan.hr.ui.activity.DailyPracticeResultActivity;
import com.jalvivan.hr.ui.activity.ErrorBookActivity;
import com.jalvivan.hr.ui.activity.HelpFeedbackActivity;
import com.jalvivan.hr.ui.activity.LoginActivity;
import com.jalvivan.hr.ui.activity.PracticeActivity;
import com.jalvivan.hr.ui.activity.SettingActivity;
import com.jalvivan.hr.ui.activity.SplashActivity;
import com.jalvivan.hr.ui.activity.TrueQuestionMockTestActivity;
import com.jalvivan.hr.ui.activity.VideoActivity;
import com.jalvivan.hr.ui.activity.WebLocalActivity;

import dagger.Component;

@Component(dependencies = AppComponent.class)
public interface ActivityComponent {
    /**
     * A new MVP activity needs its own overload here, or its initInject call to inject(this) has
     * no matching method.
     */
    void inject(SplashActivity activity);

    void inject(MainActivity activity);

    void inject(LoginActivity activity);

    void inject(WebLocalActivity activity);

    void inject(AddFriendsActivity activity);

    void inject(BrowserRecordActivity activity);

    void inject(CollectActivity activity);

    void inject(SettingActivity activity);

    void inject(HelpFeedbackActivity activity);

    void inject(DailyPracticeActivity activity);

    void inject(DailyPracticeResultActivity activity);

    void inject(TrueQuestionMockTestActivity activity);

    void inject(PracticeActivity activity);

    void inject(ErrorBookActivity activity);

    void inject(VideoActivity activity);
}
