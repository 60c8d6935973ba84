package app.digital.compass.navigation.activities;

import android.os.Bundle;
import android.webkit.WebViewClient;

import app.digital.compass.navigation.R;
import app.digital.compass.navigation.databinding.ActivityPrivacyPolicyBinding;
import app.digital.compass.navigation.utils.BaseActivity;
import app.digital.compass.navigation.utils.HelperResizer;

/**
 * Shows the privacy policy page (R.string.privacy_link) in a WebView under the title bar.
 */
public class PrivacyPolicyActivity extends BaseActivity {
    ActivityPrivacyPolicyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrivacyPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.topbar.tvTitle.setText(getString(R.string.privacy_policy));
        binding.topbar.icBack.setOnClickListener(view -> onBackPressed());
        HelperResizer.setSize(binding.topbar.icBack, 90, 90, true);

        // Links inside the policy open in this view rather than in a browser.
        binding.webview.setWebViewClient(new WebViewClient());
        binding.webview.loadUrl(getString(R.string.privacy_link));
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
