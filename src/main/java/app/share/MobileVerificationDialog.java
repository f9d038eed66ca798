/*
 * Hosts the OTP phone-verification dialog. onActivityCreated reads MOBILE_NO and AMOUNT from the
 * saved bundle or the arguments and locks the phone field when a number is given. It then attaches
 * SendOtpClickListener, VerifyOtpClickListener and ResendOtpClickListener, each holding this
 * fragment. The view model is created lazily against this fragment's own ViewModelStore. The
 * listeners and observers find their views through getView, so they depend on onCreateView having
 * inflated the layout.
 */
package app.share;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.ViewModelStore;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import com.taltelix.android.R;

import app.base.BaseDialogFragment;
import app.viewmodel.MobileVerificationViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Dialog that verifies a mobile number by OTP; onActivityCreated wires the send, verify and resend buttons to
 * listeners holding this dialog.
 */
public final class MobileVerificationDialog extends BaseDialogFragment {
    public static final int REQUEST_CODE = 0;
    public CountDownTimer resendTimer;
    /**
     * Value of the MOBILE_NO key; null when neither the bundle nor the arguments carry one.
     */
    public String mobileNo;
    /**
     * Value of the AMOUNT key, read alongside mobileNo and null in the same cases.
     */
    public String amount;
    /**
     * Lazy holder of the MobileVerificationViewModel, built in the constructor.
     */
    public final Lazy viewModel;
    
    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // With no bundle passed, getArguments() is read instead; if that is null too, mobileNo and amount
        // both stay null.
        if (bundle == null) {
            bundle = getArguments();
        }
        mobileNo = bundle == null ? null : bundle.getString("MOBILE_NO");
        amount = bundle == null ? null : bundle.getString("AMOUNT");
        String number = mobileNo;
        // A number that is present and not blank per StringsKt.isBlank is shown read-only, so the send
        // request uses exactly that number; otherwise the field stays editable for the user to
        // type one.
        if (!(number == null || StringsKt.isBlank(number))) {
            View view = getView();
            ((AppCompatEditText) (view == null ? null : view.findViewById(R.id.dialog_et_phone_no))).setText(mobileNo);
            View view2 = this.getView();
            ((AppCompatEditText) (view2 == null ? null : view2.findViewById(R.id.dialog_et_phone_no))).setEnabled(false);
            View view3 = this.getView();
            ((AppCompatEditText) (view3 == null ? null : view3.findViewById(R.id.dialog_et_phone_no))).setClickable(false);
        } else {
            View view4 = getView();
            ((AppCompatEditText) (view4 == null ? null : view4.findViewById(R.id.dialog_et_phone_no))).setEnabled(true);
            View view5 = getView();
            ((AppCompatEditText) (view5 == null ? null : view5.findViewById(R.id.dialog_et_phone_no))).setClickable(true);
        }
        // The three click listeners are set after either branch above, so send, verify and resend
        // are wired whether or not a number was supplied.
        View view6 = getView();
        ((Button) (view6 == null ? null : view6.findViewById(R.id.dialog_btn_mobile_submit))).setOnClickListener(new SendOtpClickListener(this));
        View view7 = getView();
        ((Button) (view7 == null ? null : view7.findViewById(R.id.dialog_btn_mobile_verify))).setOnClickListener(new VerifyOtpClickListener(this));
        View view8 = getView();
        ((TextView) (view8 == null ? null : view8.findViewById(R.id.dialog_btn_resend))).setOnClickListener(new ResendOtpClickListener(this));
    }
    
    @Override
    public boolean isFullScreen() {
        // Tells BaseDialogFragment this dialog is not full screen.
        return false;
    }
    
    @Override
    public int getLayoutResId() {
        // Same layout that onCreateView inflates.
        return R.layout.dialog_mobile_verification;
    }

    @Override
    public boolean isCancelableDialog() {
        // Tells BaseDialogFragment the dialog may be cancelled.
        return true;
    }

    public MobileVerificationDialog() {
        // ownerProducer returns this fragment, so the view model lives in the dialog's own store
        // and not the activity's.
        final Function0<Fragment> ownerProducer = new Function0<Fragment>() {
            @Override
            public Fragment invoke() {
                return MobileVerificationDialog.this;
            }
        };
        // With a null factory producer, createViewModelLazy uses the default factory; the store
        // lambda runs only when the Lazy is first read.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MobileVerificationViewModel.class), new Function0<ViewModelStore>() {
            @Override
            public ViewModelStore invoke() {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
                return viewModelStore;
            }
        }, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment machinery adds the returned view itself.
        return inflater.inflate(R.layout.dialog_mobile_verification, container, false);
    }

}
