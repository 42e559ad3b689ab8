/*
 * Menu screen that routes each tapped view, by its id, to an action: starting the game at one of
 * three difficulty levels, showing a toast, sharing an image, or opening the feedback or score
 * screens. The views and their click listeners are attached by the ButterKnife binder when
 * onCreate runs. Sharing builds a resource URI for a drawable and sends it through the system
 * chooser.
 */
package com.evvetor.puke.fuzia;

import android.animation.Animator;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.evvetor.puke.fuzia.Tool.ToastTool;

public class MangerMenuActivity extends BaseActivity {

    View nandu1;
    View nandu2;
    View nandu3;
    View back;
    View share;
    View tongzhi;
    View feedbak;
    View jifen;
    /**
     * Declared but never assigned or read in this class.
     */
    Animator animator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manger);
        ButterKnife.bind(this);
    }

    /**
     * Called by the binder's listeners with the tapped view. Ids not handled by a case fall
     * through to the default and do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nandu1:
                Intent intent = new Intent(MangerMenuActivity.this, GameHappyActivity.class);
                // NANDU carries the chosen level to GameHappyActivity: 1, 2 or 3 for the three
                // buttons.
                intent.putExtra("NANDU", 1);
                startActivity(intent);
                break;
            case R.id.nandu2:
                Intent intent2 = new Intent(MangerMenuActivity.this, GameHappyActivity.class);
                intent2.putExtra("NANDU", 2);
                startActivity(intent2);
                break;
            case R.id.nandu3:
                Intent intent3 = new Intent(MangerMenuActivity.this, GameHappyActivity.class);
                intent3.putExtra("NANDU", 3);
                startActivity(intent3);
                break;
            case R.id.back:
                new ToastTool(MangerMenuActivity.this).Short(MangerMenuActivity.this, "").setTextNoImage("Click back to return to the game ").showBottom(22, MangerMenuActivity.this);
                break;
            case R.id.share:
                // Builds a resource URI for the menu drawable so other apps can read the image
                // without it being copied to a file first.
                String url = getResourcesUri(R.drawable.all_menu);
                Intent share_intent = new Intent();
                share_intent.setAction(Intent.ACTION_SEND);
                // EXTRA_STREAM with an image type lets the chooser offer apps that accept images.
                share_intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(url));
                share_intent.setType("image/*");
                startActivity(Intent.createChooser(share_intent, "Teen Patii WG is the enjoyable Indian Poker Game"));
                break;
            case R.id.tongzhi:
                new ToastTool(MangerMenuActivity.this).Short(MangerMenuActivity.this, "").setTextNoImage("No more notifications ").showBottom(22, MangerMenuActivity.this);
                break;
            case R.id.feedbak:
                startActivity(new Intent(MangerMenuActivity.this, FeedbackActivity.class));
                break;
            case R.id.jifen:
                // Opens the score screen with no extras.
                startActivity(new Intent(MangerMenuActivity.this,SourceBangActivity.class));
                break;
            default:
                break;
        }
    }


    private String getResourcesUri(int id) {
        Resources resources = getResources();
        return ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                resources.getResourcePackageName(id) + "/" +
                resources.getResourceTypeName(id) + "/" +
                resources.getResourceEntryName(id);
    }
}
