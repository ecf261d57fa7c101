/*
 * Hosts one of two authentication views from the layout, chosen by the request's type, and turns
 * that view's callbacks into an activity result. onCreate reads the parcelled request from the
 * launching intent, shows the matching view and hides the other, registers itself as listener and
 * starts the view, passing saved state so a recreated activity resumes. Success and failure both
 * finish with RESULT_OK, so the caller tells them apart by whether the "response" or the "error"
 * extra is present.
 */
package com.galneno.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.auth3.AuthResourceIds;
import app.auth3.AuthType;
import app.auth3.AuthenticationCallback;
import app.auth3.AuthenticationHandler;
import app.auth3.ViewIds;
import app.auth3.WindowResizeWorkaround;

public final class AuthenticationActivity extends AppCompatActivity implements AuthenticationCallback
{
    private AuthenticationHandler authView;
    private AuthenticationRequest request;

    /**
     * Detaches the listener before finishing; the SSO view checks its listener for null, so later
     * page events no longer report to this activity.
     */
    private void finishWithError(Exception ex)
    {
        authView.setAuthenticationListener(null);
        Intent data = new Intent();
        data.putExtra("error", ex);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    private void finishWithResponse(AuthenticationResponse response)
    {
        authView.setAuthenticationListener(null);
        Intent data = new Intent();
        data.putExtra("response", response);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public void onError(Exception ex)
    {
        finishWithError(ex);
    }

    @Override
    public void onSuccess(AuthenticationResponse response)
    {
        finishWithResponse(response);
    }

    /**
     * isInProgress is not a pure query: the SSO view reloads its start page and answers true while
     * on the login step, so back steps within the flow instead of closing it.
     */
    @Override
    public void onBackPressed()
    {
        if (!authView.isInProgress())
        {
            finish();
        }
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(AuthResourceIds.AUTH_VIEW_ID_PRIMARY);
        setSupportActionBar((Toolbar) findViewById(ViewIds.TOOLBAR));
        WindowResizeWorkaround.attach(this);

        setTitle(null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        request = getIntent().getParcelableExtra("request");

        if (request.authenticationType == AuthType.AUTH_TYPE_MAIN)
        {
            authView = findViewById(ViewIds.MAIN_AUTH_VIEW);
            findViewById(ViewIds.SSO_AUTH_VIEW).setVisibility(View.GONE);
        }
        else if (request.authenticationType == AuthType.AUTH_TYPE_SSO)
        {
            authView = findViewById(ViewIds.SSO_AUTH_VIEW);
            findViewById(ViewIds.MAIN_AUTH_VIEW).setVisibility(View.GONE);
        }

        // The listener is set before starting because starting can report at once, e.g. the SSO
        // view calls onError synchronously when no network is available.
        authView.setAuthenticationListener(this);
        authView.startAuthentication(request, savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        // The action-bar up arrow behaves like back, including the in-progress check.
        if (id == android.R.id.home)
        {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        authView.saveState(outState);
    }
}
