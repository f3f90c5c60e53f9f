/*
 * Runs a splash screen that checks connectivity, then asks for update information and either shows
 * an update card or moves on to MainActivity. onCreate sets up a full-screen window, starts the
 * loading indicator, stores the device's ANDROID_ID, calls checkForInternet, then creates
 * MyViewModel and sends the device ID. When online, checkForInternet starts a three-second timer
 * whose finish calls getUpdateInfo; otherwise it shows a reload layout, and reloadFunc runs the
 * same check again.
 */
package net.velratec.appv3;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.wang.avi.AVLoadingIndicatorView;

import net.velratec.appv3.Network.Urls;
import net.velratec.appv3.OurModels.SendDeviceId;
import net.velratec.appv3.OurModels.UpDateModel;
import net.velratec.appv3.ViewModels.MyViewModel;
import net.velratec.appv3.util.ServiceHelper;
import net.velratec.appv3.util.Utils;

public class SplashActivity extends AppCompatActivity {
    /**
     * Public and static, so the value set in onCreate is readable from other classes without an
     * instance of this activity.
     */
    public static String android_id;
    Context context;
    MyViewModel myViewModel;
    LinearLayout noInternetReloadLo;
    TextView updateTitleTv;
    TextView updateBodyTv;
    TextView applyTv;
    TextView cancelTv;
    CardView updateLo;
    private AVLoadingIndicatorView avi;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, which is why this
        // call precedes it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        noInternetReloadLo = findViewById(R.id.noInternetReloadLo);
        updateTitleTv = findViewById(R.id.updateTitleTv);
        updateBodyTv = findViewById(R.id.updateBodyTv);
        applyTv = findViewById(R.id.applyTv);
        cancelTv = findViewById(R.id.cancelTv);
        updateLo = findViewById(R.id.updateLo);
        avi = findViewById(R.id.avi);
        startAnim();
        context = SplashActivity.this;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Below Jelly Bean the fullscreen window flag is set again; from Jelly Bean on, the decor
        // view's system UI visibility hides the status bar instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        SplashActivity.android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // checkForInternet runs before myViewModel is assigned below; this works because the
        // timer's onFinish, which reaches myViewModel through getUpdateInfo, fires about three
        // seconds later on this thread, after onCreate has returned.
        checkForInternet();
        ServiceHelper.setSelectedServiceId(this, 4);

        myViewModel = ViewModelProviders.of(this).get(MyViewModel.class);
        sendDeviceId();
    }

    public void getUpdateInfo() {
        myViewModel.getUpdateOrNot(SplashActivity.this).observe(this, new Observer<UpDateModel>() {
            @Override
            public void onChanged(final UpDateModel upDateModel) {
                // Any version other than the fixed one shows the update card and keeps this
                // activity open; a match goes straight to MainActivity. String.matches requires
                // the whole version to match the fixed text taken as a regular expression.
                if (!upDateModel.getVersion().matches("20.05.03")) {
                    stopAnim();
                    // Exceptions while filling the card are swallowed. The buttons get their
                    // listeners before their texts, so a card left partly filled still has them.
                    try {
                        updateLo.setVisibility(View.VISIBLE);
                        updateTitleTv.setText(upDateModel.getTitle());
                        updateBodyTv.setText(upDateModel.getBody());
                        applyTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Apply opens the model's link with an ACTION_VIEW intent and
                                // leaves this activity in place; cancel finishes it.
                                Intent browseIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(upDateModel.getLink()));
                                startActivity(browseIntent);
                            }
                        });
                        cancelTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        });
                        applyTv.setText(upDateModel.getButtons().getApply());
                        cancelTv.setText(upDateModel.getButtons().getCancel());
                    } catch (Exception ignored) {
                    }
                } else {
                    stopAnim();
                    Intent mainIntent = new Intent(getApplicationContext(), MainActivity.class);
                    // CLEAR_TOP removes any activities above an existing MainActivity in the task,
                    // and finish() then drops the splash so Back does not return to it.
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(mainIntent);
                    finish();
                }
            }
        });
    }

    public void checkForInternet() {
        noInternetReloadLo.setVisibility(View.GONE);
        if (Utils.isNetworkAvailable(SplashActivity.this)) {
            // Waits 3000 ms in total; the 1000 ms ticks do nothing, so only onFinish matters, and
            // each call made while online starts a fresh timer.
            new CountDownTimer(3000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    getUpdateInfo();
                }
            }.start();
        } else {
            // Offline, the reload layout is shown and the indicator hidden; no update request is
            // made until a later check finds a network.
            noInternetReloadLo.setVisibility(View.VISIBLE);
            stopAnim();
        }
    }

    public void showAlertDialog(UpDateModel upDateModel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(upDateModel.getTitle());
        builder.setMessage(upDateModel.getBody()).setCancelable(false)
                .setPositiveButton(upDateModel.getButtons().getApply(), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                })
                .setNegativeButton(upDateModel.getButtons().getCancel(), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                    }
                });

        AlertDialog alert = builder.create();
        alert.show();
    }

    public void reloadFunc(View v) {
        checkForInternet();
    }

    void startAnim() {
        avi.show();

    }

    void stopAnim() {
        avi.hide();
    }

    public void sendDeviceId() {
        String url = Urls.ENDPOINT + "api/log";
        // The observer takes no action on the SendDeviceId result; the request URL is the api/log
        // path appended to Urls.ENDPOINT.
        myViewModel.sendDeviceId(SplashActivity.this, url).observe(this, new Observer<SendDeviceId>() {
            @Override
            public void onChanged(SendDeviceId sendDeviceId) {

            }
        });
    }
}
