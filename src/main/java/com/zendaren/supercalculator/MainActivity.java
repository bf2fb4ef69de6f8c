/*
 * Launch screen that loads a banner ad and uses four animations to bring in the logo, title,
 * subtitle and button. A tap on the button shows a spinner, opens VoiceInputActivity and finishes
 * this screen, so Back cannot return here.
 */
package com.zendaren.supercalculator;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;


public class MainActivity extends AppCompatActivity {
    //Declaring variables for animation
    public Animation topAnimation, bottomAnimation, rightAnimation, leftAnimation;
    public AdView adView;
    public Button calculateButton;
    public ImageView logoImage;
    public TextView titleText;
    public TextView subtitleText;
    public ProgressBar progressBar;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        // Unlike AboutActivity and BMICalculatorActivity, this screen passes the Mobile Ads app ID
        // as a string literal rather than reading R.string.admob_id.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        this.adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(adRequest);

        this.calculateButton = findViewById(R.id.button_calculate);
        this.logoImage = findViewById(R.id.imageView_logo);
        this.titleText = findViewById(R.id.textView_sp);
        this.subtitleText = findViewById(R.id.textView_sp1);
        // The spinner is made visible in the click handler, just before navigation.
        progressBar = (ProgressBar) findViewById(R.id.progress_circular);



        //Animation
        bottomAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_bottom);
        // Each animation resource goes to one view below: bottom for the button, top for the logo,
        // and the left and right slides for the two texts.
        leftAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_slide_in_left);
        rightAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_slide_in_right);
        topAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_top);





        //Set animation elements
        calculateButton.    startAnimation(bottomAnimation);
        logoImage.          startAnimation(topAnimation);
        titleText.            startAnimation(leftAnimation);
        subtitleText.         startAnimation(rightAnimation);



        this.calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // To show the Progress Bar
                progressBar.setVisibility(View.VISIBLE);

                // finish() removes this screen from the back stack, so Back from
                // VoiceInputActivity does not come back here.
                Intent intent = new Intent(MainActivity.this.getApplicationContext(), VoiceInputActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }



}
