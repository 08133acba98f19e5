/*
 * Shows the booking screen layout; BTMainActivity starts it inside its own window and displays its
 * decor view.
 */
package com.zalratec.btopmain.ui;

import android.os.Bundle;

import com.zalratec.btopmain.R;

public class BTBookingActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.btmain_activity_booking);
    }
}
