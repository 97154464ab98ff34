// Stand-in for the generalflow bridge SDK's base activity, which no registry serves here.
package com.generalflow.bridge;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public abstract class GeneralBaseActivity extends AppCompatActivity {

    /** The portal button: with no portal service behind this stand-in it is hidden. */
    protected void registerPButton(TextView button) {
        button.setVisibility(View.GONE);
        manageButton();
    }

    protected abstract void manageButton();
}
