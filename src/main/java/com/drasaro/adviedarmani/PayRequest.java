package com.drasaro.adviedarmani;

import android.os.AsyncTask;

// asks the gateway for a pay code: base64 (the product) and the device's id
public class PayRequest extends AsyncTask<String, Void, String> {

	@Override
	protected String doInBackground(String... params) {
		return Hamrahpay.payRequest(params[0], params[1]);
	}
}
