/*
 * Activity that, when created, shows the content_add_address layout and looks up its text_title
 * TextView.
 */
package com.dalvenex.zoom.data.model;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.dalvenex.zoom.R;

public class Test extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_add_address);

        TextView textTitle = (TextView) findViewById(R.id.text_title);

    }
}
