/*
 * Main screen with a title, a bottom bar of three items and a content frame. On creation, a
 * LocalActivityManager starts BTBookingActivity embedded and places its decor view in the frame,
 * then initView wires each bar item to selectItem. selectItem records currentItem, resets all
 * three bar icons and colours to unselected, then highlights the chosen item and sets the title in
 * Chinese or English according to isZh. The embedded activity's lifecycle is tied to this one
 * through dispatchCreate and dispatchDestroy.
 */
package com.zalratec.btopmain.ui;

import android.app.LocalActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalratec.btopmain.R;

public class BTMainActivity extends BaseActivity{

    /**
     * Item ids compared in selectItem; any value other than BOOKING_ITEM or SERVICE_ITEM falls
     * into the ME_ITEM branch.
     */
    private final int BOOKING_ITEM = 1;
    private final int SERVICE_ITEM =2;
    private final int ME_ITEM = 3;

    /**
     * Set to BOOKING_ITEM in onCreate to match the view already in the frame, so tapping booking
     * first does nothing.
     */
    private int currentItem;
    private TextView titleTextView;
    private FrameLayout content;
    private ViewPager bannerViewPager;//广告栏
    private LocalActivityManager activityManager;
    //页面
    private View bookingView;
    private View serviceView;
    private View meView;
    //底部页面切换条
    private LinearLayout bookingLayout;
    private LinearLayout serviceLayout;
    private LinearLayout meLayout;
    private ImageView bookingImageView;
    private ImageView serviceImageView;
    private ImageView meImageView;
    private TextView bookingTextView;
    private TextView serviceTextView;
    private TextView meTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.btmain_activity_main);
        // The manager hosts child activities inside this one, and dispatchCreate hands it the
        // saved state so the children can be restored from it.
        activityManager = new LocalActivityManager(this,true);
        activityManager.dispatchCreate(savedInstanceState);
        content = (FrameLayout) findViewById(R.id.content);
        Intent it = new Intent(this,BTBookingActivity.class);
        // The decor view of the embedded booking activity is kept so that selectItem can add it
        // back to the frame after it has been removed.
        bookingView =activityManager.startActivity("booking",it).getDecorView();
        // The frame is emptied before adding, so it holds only the booking view.
        content.removeAllViews();
        content.addView(bookingView);
        currentItem = BOOKING_ITEM;
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the hosted activities, telling them whether this activity is finishing rather
        // than being recreated.
        activityManager.dispatchDestroy(isFinishing());
    }

    private void initView(){
        titleTextView = (TextView)findViewById(R.id.title);
        bannerViewPager = (ViewPager) findViewById(R.id.banner);

        bookingLayout = (LinearLayout)findViewById(R.id.booking_bar);
        bookingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectItem(BOOKING_ITEM);
            }
        });
        bookingImageView = (ImageView)findViewById(R.id.booking_bar_img);
        bookingTextView = (TextView)findViewById(R.id.booking_bar_text);
        // Booking starts highlighted because onCreate already shows it; the other two items keep
        // whatever look the layout gives them until selectItem runs.
        bookingTextView.setTextColor(resources.getColor(R.color.navigation_text_selected));
        bookingImageView.setImageResource(R.mipmap.booking_selected);

        serviceLayout = (LinearLayout)findViewById(R.id.service_bar);
        serviceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectItem(SERVICE_ITEM);
            }
        });
        serviceImageView = (ImageView)findViewById(R.id.service_bar_img);
        serviceTextView = (TextView)findViewById(R.id.service_bar_text);

        meImageView = (ImageView)findViewById(R.id.mine_bar_img);
        meLayout = (LinearLayout)findViewById(R.id.mine_bar);
        meTextView = (TextView)findViewById(R.id.mine_bar_text);
        meLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectItem(ME_ITEM);
            }
        });
        setText();
    }

    private void selectItem(int item){
        // Choosing the same item does nothing, which also avoids adding bookingView again while it
        // is still attached to the frame.
        if(item == currentItem)
            return ;
        currentItem = item;
        // The frame is cleared on every switch, and only the booking branch puts a view back.
        content.removeAllViews();

        // All three items are reset first, so exactly one is highlighted after the branch below.
        serviceTextView.setTextColor(resources.getColor(R.color.navigation_text_unselected));
        serviceImageView.setImageResource(R.mipmap.service_unselected);
        meTextView.setTextColor(resources.getColor(R.color.navigation_text_unselected));
        meImageView.setImageResource(R.mipmap.mine_unselected);
        bookingTextView.setTextColor(resources.getColor(R.color.navigation_text_unselected));
        bookingImageView.setImageResource(R.mipmap.booking_unselected);
        if(item == BOOKING_ITEM){
            bookingTextView.setTextColor(resources.getColor(R.color.navigation_text_selected));
            bookingImageView.setImageResource(R.mipmap.booking_selected);

            if(isZh)
                titleTextView.setText(resources.getString(R.string.btmain_main_booking_zh));
            else titleTextView.setText(resources.getString(R.string.btmain_main_booking_en));

            content.addView(bookingView);
        }else if(item == SERVICE_ITEM){
            serviceTextView.setTextColor(resources.getColor(R.color.navigation_text_selected));
            serviceImageView.setImageResource(R.mipmap.service_selected);

            if(isZh)
                titleTextView.setText(resources.getString(R.string.btmain_main_service_zh));
            else titleTextView.setText(resources.getString(R.string.btmain_main_service_en));
        }else {
            meTextView.setTextColor(resources.getColor(R.color.navigation_text_selected));
            meImageView.setImageResource(R.mipmap.mine_selected);

            if(isZh)
                titleTextView.setText(resources.getString(R.string.btmain_main_mine_zh));
            else titleTextView.setText(resources.getString(R.string.btmain_main_mine_en));
        }
    }

    private void initViewPager(){
    }

    /**
     * Sets the three bar labels from isZh, using the same strings that selectItem uses for the
     * title.
     */
    private void setText(){
        if(isZh){
            bookingTextView.setText(resources.getString(R.string.btmain_main_booking_zh));
            serviceTextView.setText(resources.getString(R.string.btmain_main_service_zh));
            meTextView.setText(resources.getString(R.string.btmain_main_mine_zh));
        }else {
            bookingTextView.setText(resources.getString(R.string.btmain_main_booking_en));
            serviceTextView.setText(resources.getString(R.string.btmain_main_service_en));
            meTextView.setText(resources.getString(R.string.btmain_main_mine_en));
        }
    }

}
