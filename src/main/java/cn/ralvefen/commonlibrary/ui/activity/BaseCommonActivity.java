/*
 * Base activity whose onCreate runs a fixed sequence: the beforeSetContentView hook, the layout
 * from getLayoutID, ButterKnife view binding, then afterSetContentView with the saved state. Bound
 * views are therefore usable from the second hook onward. It keeps at most one waiting dialog and
 * one toast, each replacing the previous one. onDestroy dismisses the dialog and releases the
 * bindings.
 */
package cn.ralvefen.commonlibrary.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

/**
 * Sets the layout from getLayoutID, binds its views, and offers one waiting dialog and one toast
 * at a time.
 */
public abstract class BaseCommonActivity extends RxFragmentActivity {
    private Unbinder mUnbinder;
    private ProgressDialog mWaitingDialog;
    private Toast mToast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        beforeSetContentView();
        setContentView(getLayoutID());
        // The Unbinder is kept for onDestroy, which clears the bound view fields.
        mUnbinder = ButterKnife.bind(this);
        afterSetContentView(savedInstanceState);
    }

    protected abstract int getLayoutID();

    protected void beforeSetContentView() {
    }

    protected void afterSetContentView(Bundle savedInstanceState) {
    }

    public void showWaitingDialog(int resId, boolean cancelable) {
        // Dismissing first means a second call replaces the dialog instead of stacking another one
        // over it.
        dismissWaitingDialog();
        mWaitingDialog = ProgressDialog.show(this, null, getString(resId), true, cancelable);
    }

    public void dismissWaitingDialog() {
        if (mWaitingDialog != null) {
            mWaitingDialog.dismiss();
            mWaitingDialog = null;
        }
    }

    /**
     * Replaces the toast still on screen, so quick calls do not queue up.
     */
    public void showOneToast(String text) {
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(this, text, Toast.LENGTH_SHORT);
        mToast.show();
    }

    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissWaitingDialog();
        mUnbinder.unbind();
    }
}
