package com.drasaro.adviedarmani;

import android.os.AsyncTask;

// asks the gateway whether a pay code was paid
public class VerifyPayment extends AsyncTask<String, Void, String> {

	@Override
	protected String doInBackground(String... params) {
		return Hamrahpay.verifyPayment(params[0]);
	}
}
