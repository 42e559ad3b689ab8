package com.evvetor.puke.fuzia;

import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;

import com.evvetor.puke.fuzia.Tool.SharedPreferencesHelper;

/**
 * Score board: the best round of each level as the stars it earned (3 minus the misses).
 */
public class SourceBangActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_source_bang);
        // The game stores the fewest misses per level, with 3 meaning no round won yet.
        ((RatingBar) findViewById(R.id.source1)).setRating(3 - SharedPreferencesHelper.getInt(this, "CISHUNO1", 3));
        ((RatingBar) findViewById(R.id.source2)).setRating(3 - SharedPreferencesHelper.getInt(this, "CISHUNO2", 3));
        ((RatingBar) findViewById(R.id.source3)).setRating(3 - SharedPreferencesHelper.getInt(this, "CISHUNO3", 3));
        findViewById(R.id.source_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
