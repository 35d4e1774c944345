/*
 * Shows a pay code passed in the starting intent, lets the user open its payment page, and on a
 * verify tap asks VerifyPayment for that code's status. A "SUCCESSFUL_PAYMENT" answer stores the
 * purchase flag through bazaar.savePreferences, using the nbarname store and preference key from
 * the same intent, and then closes; the other answers leave the screen open.
 */
package com.drasaro.adviedarmani;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.util.concurrent.ExecutionException;

public class PayActivity extends Activity {

	String PayCode, nbarname, preference;
	TextView payTxt;
	Button payBtn, verifyBtn;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pay);

		Typeface face = Typeface.createFromAsset(getAssets(), "font/bnazanin.TTF");
		PayCode = getIntent().getStringExtra("PayCode");
		nbarname = getIntent().getStringExtra("nbarname");
		preference = getIntent().getStringExtra("preference");

		payTxt = (TextView) findViewById(R.id.payTxt);
		payBtn = (Button) findViewById(R.id.payBtn);
		verifyBtn = (Button) findViewById(R.id.verifyBtn);
		payTxt.setTypeface(face);
		payBtn.setTypeface(face);
		verifyBtn.setTypeface(face);
		payTxt.setText("کد پرداخت: " + PayCode);

		payBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent j = new Intent(Intent.ACTION_VIEW);
				// Hands the page address that Hamrahpay.payPage builds from the pay code to
				// whatever app views it.
				j.setData(Uri.parse(Hamrahpay.payPage(PayCode)));
				startActivity(j);
			}
		});

		verifyBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// get() holds this click until the background task returns the gateway's
					// answer string.
					String vry_res = new VerifyPayment().execute(PayCode).get();
					// savePreferences also starts Splash, so finish() leaves the restarted app in
					// front.
					if (vry_res.equals("SUCCESSFUL_PAYMENT")) { bazaar.savePreferences(PayActivity.this, nbarname, preference); finish(); }
					else if (vry_res.equals("TRY_AGAIN")) { Toast.makeText(getApplicationContext(), "خطایی در ثبت تراکنش به وجود امده است . لطفا مجدد تلاش بفرمایید.", Toast.LENGTH_LONG).show(); }
					else if (vry_res.equals("BAD_PARAMETERS")) { Toast.makeText(getApplicationContext(), "کد پرداخت را وارد نشده است", Toast.LENGTH_LONG).show(); }
					else if (vry_res.equals("INVALID_TRANSACTION")) { }
					else { Toast.makeText(getApplicationContext(),"خطای نامشخص!", Toast.LENGTH_LONG).show(); }
				} catch (InterruptedException e) { e.printStackTrace(); }
				catch (ExecutionException e) { e.printStackTrace(); }
			}
		});
	}
}
