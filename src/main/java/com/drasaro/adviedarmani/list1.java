/*
 * Shows the home screen: a one-column grid of lesson titles parsed from the raw resource "list",
 * plus a set of animated shortcut buttons, a main menu and several dialogs. Each tapped row opens
 * either a sub-list or a single lesson. Which one depends on whether the asset "s<row>/m1.htm"
 * exists. When the static flag xaridshode is 0, rows at or past the free count azad open the
 * purchase dialog kharid instead. Empty marker files under the app's external data folder carry
 * state across launches: azad.txt raises the free count, and tablighat.txt and tablighat1.txt
 * control the welcome dialog and the rating badge. The static store flags bazaar, candoe and
 * mykete pick which store receives rating, share and download requests.
 */
package com.drasaro.adviedarmani;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.concurrent.ExecutionException;

/**
 * Single activity holding all view references as fields; onCreate wires every listener, and the
 * grid, dialogs and adapter all read the shared fields listasli, listres, azad and xaridshode.
 */
public class list1 extends Activity {

	/**
	 * The grid that shows one row per line of the "list" resource; its field name matches the
	 * class name, so inside anonymous listeners list1.this still means the activity.
	 */
	GridView list1;
	Button backbtn, bazar, cando, myket, google, popup1, popup2, popup3,
			popup4, popup5, popup6, popup7, popup0, iran;
	TextView buytxt;
	ImageView menubtn, favorit, search, favorit1, arm0, sayer01;
	RelativeLayout sayer1, tafga, r0;
	ImageView flashsayer, zhiwangroup, b1;
	ImageView theme, emtiaz;
	ImageView emtiaz1;
	Button tablighOk, setare;
	Dialog tabligh;
	TextView tablighTxt, like2, url1, url2;
	ImageView list2image;
	Dialog popupsdk;
	Dialog kharid;
	/**
	 * Titles parsed from the "list" resource, one per line, indexed by grid position and also
	 * passed to namayesh as "favname".
	 */
	String[] listasli;
	/**
	 * Background drawable per grid row, same length as listasli; IconicAdapter reads it by
	 * position.
	 */
	int[] listres;
	PopupMenu popupMenu;
	ImageButton bar1, bar2, bar3, bar4, bar5, bar6, bar7, bar8, bar9, bar10,
			bar11, bar12, bar13, bar14, bar15, bar16, bar17, bar18, bar19,
			bar20, bar21, bar22, bar23, bar24, bar25, bar26, bar27, bar28,
			bar29, bar30, bar31, bar32, bar33, bar34, bar35, bar36, bar37,
			bar38, bar40, bar41, bar42, bar43, bar44, bar45, bar46, bar47,
			bar48, bar49, bar50, bar51, bar52, bar53, bar54, bar55, bar56,
			bar57, bar58, bar59, bar60, bar61, bar62, bar63, bar64, bar65,
			bar66, bar67, bar68, bar69, bar70, bar71, bar72, bar73, bar74,
			bar75, bar76, bar77, bar78, bar79, bar80, bar81, bar82, bar83,
			bar84, bar85, bar86, bar87, bar88, bar89, bar90, bar91, bar92,
			bar93, bar94, bar95, bar96, bar97, bar98, bar99, bar100, bar101,
			bar102, bar103, bar104, bar105, bar106, bar107, bar108, bar109,
			bar110, bar111, bar112, bar113, bar114, bar115, bar116, bar117,
			bar118, bar119, bar120, bar121, bar122, bar123, bar124, bar125,
			bar126, bar127, bar128, bar129, bar130, bar131, bar132, bar133,
			bar134, bar135, bar136, bar137;

	/**
	 * Number of rows after parsing; copied from linefile once the titles are built.
	 */
	int favoritline = 0;
	int line = 0;
	/**
	 * Click sound played by the shortcut buttons; created in onCreate and released in onDestroy.
	 */
	MediaPlayer m0 = null;
	/**
	 * Shared loop counters used by the parsing loops in onCreate; the item click listener declares
	 * its own parameter i, which hides this field there.
	 */
	int i, j;
	/**
	 * Delay in milliseconds reused for many postDelayed calls; each call reads it when posted, so
	 * reassigning it later does not change delays already scheduled.
	 */
	int t = 0;
	String str = "";
	String temp2 = "";
	/**
	 * Parse cursor into str, pointing at the next character to scan.
	 */
	int shroh = 0;
	/**
	 * Count of '\n' characters in str, which readTextFile1 makes equal to the number of lines
	 * read.
	 */
	int linefile = 0;

	/**
	 * Purchase flag, static so it outlives this activity; 1 unlocks every row, and
	 * loadSavedPreferences only ever raises it to 1, never back to 0.
	 */
	public static int xaridshode = 1;
	/**
	 * Number of free rows while xaridshode is 0; rows with index below this open normally. It is
	 * raised to azad1 when azad.txt exists or after a rating action.
	 */
	public static int azad = 5;
	/**
	 * Larger free count granted after rating; e.g. with azad 5, rows 0–4 are free, and after
	 * rating, rows 0–7 are free.
	 */
	public static int azad1 = 8;
	/**
	 * Store selection flags; each is tested on its own, so more than one set to 1 makes a single
	 * rating tap open several store pages, and all at 0 falls back to the Play web page.
	 */
	public static int bazaar = 1;
	public static int hamppy = 0;
	public static int candoe = 0;
	public static int mykete = 0;

	Typeface face;
	String nbarname1 = "adviedarmani";
	String nbarname = "com.drasaro.adviedarmani";
	/**
	 * Key used to read and write the purchase state in both SharedPreferences stores, and passed
	 * to the purchase activities in their extras.
	 */
	String preference = "--"; 
	String base64;
	String sku="--";
	/**
	 * Package id and display title of the other app last chosen from a bar button; set just before
	 * showDialog(0) so the dialog message and store link use them.
	 */
	String prognameSelectd,prognameID;
	/**
	 * Screen width in pixels, used to size the grid column.
	 */
	int displaywidth;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Layout id chosen by the theme toggle through Splash.res, so one activity renders either
		// of two layouts.
		setContentView(Splash.res);
		face = Typeface.createFromAsset(getAssets(), "font/bnazanin.TTF");
		// Created once and reused; every shortcut tap calls start on the same player.
		m0 = MediaPlayer.create(list1.this, R.raw.start);

		// Marker folder under external storage named after the package; generateNoteOnSD writes
		// into the same folder.
		String mPath = Environment.getExternalStorageDirectory()
				.getAbsolutePath() + "/Android/data/" + nbarname;
		File myFile1 = new File(mPath + "/azad.txt");
		// Only the file's existence matters; its content is a single space written by
		// generateNoteOnSD.
		if (myFile1.exists()) {
			azad = azad1;
		}

		// Must run before the grid is built, because it may set xaridshode to 1, which turns every
		// row background to va2 in the loop further down.
		loadSavedPreferences();
		// Purchase dialog with one button per payment channel; it is only shown from the grid
		// click handler when a locked row is tapped.
		kharid = new Dialog(list1.this);
		kharid.setContentView(R.layout.dialog);
		bazar = (Button) kharid.findViewById(R.id.bazar);
		cando = (Button) kharid.findViewById(R.id.cando);
		myket = (Button) kharid.findViewById(R.id.myket);
		google = (Button) kharid.findViewById(R.id.google);
		backbtn = (Button) kharid.findViewById(R.id.backbtn);
		buytxt = (TextView) kharid.findViewById(R.id.buytxt);
		iran = (Button) kharid.findViewById(R.id.iran);
		bazar.setTypeface(face);
		cando.setTypeface(face);
		myket.setTypeface(face);
		google.setTypeface(face);
		backbtn.setTypeface(face);
		buytxt.setTypeface(face);
		iran.setTypeface(face);
		backbtn.setText(" برگشت ");
		buytxt
				.setText(
						"کاربر گرامي :"
						+ "\nجهت فعال\u200cسازي تمام قسمت هاي برنامه نسخه طلايي را خريداري فرماييد");
		kharid.setTitle("خريد نسخه طلايي");

		// Each market button closes the dialog and starts its own purchase activity. It passes the
		// same bundle keys: market label, market web page, package name, sku, base64 and the
		// preference key the purchase is saved under.
		bazar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bazar.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.zoom_new4));
				kharid.cancel();
				// Cleared before every launch so the purchase activity always receives an empty
				// string under "base64".
				base64 = "";
				Intent runlist = new Intent(list1.this, bazaar.class);
				Bundle bundle = new Bundle();
				bundle.putString("market", " بازار ");
				bundle.putString("marketweb", "http://cafebazaar.ir/");
				bundle.putString("nbarname", nbarname);
				bundle.putString("sku", sku);
				bundle.putString("base64", base64);
				bundle.putString("preference", preference);
				runlist.putExtras(bundle);
				startActivity(runlist);

			}

		});
		cando.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				cando.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.zoom_new4));
				kharid.cancel();
				base64 = "";
				Intent runlist = new Intent(list1.this, candoo.class);
				Bundle bundle = new Bundle();
				bundle.putString("market", " کندو ");
				bundle.putString("marketweb", "http://www.asr24.com/");
				bundle.putString("nbarname", nbarname);
				bundle.putString("sku", sku);
				bundle.putString("base64", base64);
				bundle.putString("preference", preference);
				runlist.putExtras(bundle);
				startActivity(runlist);

			}

		});
		myket.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				myket.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.zoom_new4));
				kharid.cancel();
				base64 = "";
				Intent runlist = new Intent(list1.this, mykett.class);
				Bundle bundle = new Bundle();
				bundle.putString("market", " مایکت ");
				bundle.putString("marketweb", "http://www.myket.ir/");
				bundle.putString("nbarname", nbarname);
				bundle.putString("sku", sku);
				bundle.putString("base64", base64);
				bundle.putString("preference", preference);
				runlist.putExtras(bundle);
				startActivity(runlist);

			}

		});

		// This button does not start a purchase. It raises the free count to azad1 for this
		// process and writes azad.txt, so later launches also start with azad1. Then it opens the
		// Play web page for this package.
		google.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				google.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.zoom_new4));
				kharid.cancel();
				azad = azad1;
				generateNoteOnSD("azad.txt", " ");
				String url = "http://play.google.com/store/apps/details?id="
						+ nbarname;
				Intent j = new Intent(Intent.ACTION_VIEW);
				j.setData(Uri.parse(url));
				startActivity(j);
			}

		});

		// Online payment path: it checks connectivity first, and only when connected does it close
		// the dialog and contact the payment service.
		iran.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				base64 = "";
				boolean connectast;
				ConnectivityManager m1 = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
				NetworkInfo n1 = m1.getActiveNetworkInfo(); 
				// A null NetworkInfo means no active network, so the result is false and only the
				// offline toast further down is shown.
				connectast = ((n1 != null) && n1.isConnected() && n1.isAvailable());
				if (connectast)
				{
					iran.startAnimation(AnimationUtils.loadAnimation(
							getApplicationContext(), R.anim.zoom_new4));
					kharid.cancel();
					try {
						String DID = "";
						// The device id and the empty base64 string are the two arguments passed
						// to PayRequest.
						DID = Hamrahpay.getDeviceID(getBaseContext());
						String s0 = base64;
						String s1 = DID;
						// get blocks the calling thread until the AsyncTask finishes and returns
						// its result string; its interruption and failure exceptions are caught
						// below and only printed.
						String Result = new PayRequest().execute(s0, s1).get();
						// "READY_TO_PAY" opens PayActivity with the pay code and the keys needed
						// to save the purchase later.
						if (Result.equals("READY_TO_PAY")) {
							String PayCode = Hamrahpay.getPayCode();
							Intent i = new Intent(getApplicationContext(),
									PayActivity.class);
							i.putExtra("PayCode", PayCode);
							i.putExtra("nbarname", nbarname);
							i.putExtra("preference", preference);
							startActivity(i);
						} else if (Result.equals("BEFORE_PAID")) {
							Toast.makeText(getApplicationContext(),
									"قبلا پرداخت شده است", Toast.LENGTH_LONG)
									.show();
							// Stores 1 under the preference key in both stores. It then finishes
							// this activity and starts Splash, but this method keeps running, so
							// the verification request below still executes.
							savePreferences(preference, 1);
							// Verification result strings: success and INVALID_TRANSACTION show
							// nothing, TRY_AGAIN and BAD_PARAMETERS show specific toasts, and any
							// other value shows a generic error toast.
							String vry_res = new VerifyPayment().execute(
									Hamrahpay.getPayCode()).get();
							if (vry_res.equals("SUCCESSFUL_PAYMENT")) {
							} else {
								if (vry_res.equals("TRY_AGAIN")) {
									Toast.makeText(
											getApplicationContext(),
											"خطایی در ثبت تراکنش به وجود امده است . لطفا مجدد تلاش بفرمایید.",
											Toast.LENGTH_LONG).show();
								} else if (vry_res.equals("BAD_PARAMETERS")) {
									Toast.makeText(getApplicationContext(),
											"کد پرداخت را وارد نشده است",
											Toast.LENGTH_LONG).show();
								} else if (vry_res.equals("INVALID_TRANSACTION")) {
								} else {
									Toast.makeText(getApplicationContext(),
											"خطای نامشخص!", Toast.LENGTH_LONG)
											.show();
								}
							}
						} else {
							// Any result other than the two known strings is shown to the user as
							// the raw text.
							Toast.makeText(getApplicationContext(), Result,
									Toast.LENGTH_LONG).show();
						}

					} catch (InterruptedException e) {
						e.printStackTrace();
					} catch (ExecutionException e) {
						e.printStackTrace();
					}
				}
				// Separate test rather than else; connectast is not changed in between, so exactly
				// one of the two branches runs.
				if (!connectast)
				{
					Toast.makeText(getApplicationContext(), "لطفآ به اینترنت وصل شوید",
							Toast.LENGTH_LONG).show();
				}
			}
		});

		backbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				backbtn.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.zoom_new4));
				kharid.cancel();

			}
		});

		// Blinking rating badge on the main layout; it starts hidden and is made visible only
		// while tablighat1.txt is absent.
		emtiaz1 = (ImageView) findViewById(R.id.emtiaz1);
		emtiaz1.setVisibility(View.INVISIBLE);
		String mPath2 = Environment.getExternalStorageDirectory()
				.getAbsolutePath()
				+ "/Android/data/" + nbarname;
		File myFile4 = new File(mPath2 + "/tablighat1.txt");
		if (!myFile4.exists()) {
			emtiaz1.setVisibility(View.VISIBLE);
		}

		String mPath3 = Environment.getExternalStorageDirectory()
				.getAbsolutePath()
				+ "/Android/data/" + nbarname;
		File myFile = new File(mPath3 + "/tablighat.txt");
		// The welcome dialog and its listeners are built only while tablighat.txt does not exist;
		// once any of its buttons writes that file, later launches skip this block.
		if (!myFile.exists()) {
			tabligh = new Dialog(list1.this);
			tabligh.setContentView(R.layout.tabligh);
			tablighOk = (Button) tabligh.findViewById(R.id.tablighOk);
			emtiaz = (ImageView) tabligh.findViewById(R.id.emtiaz);
			setare = (Button) tabligh.findViewById(R.id.setare);
			tablighTxt = (TextView) tabligh.findViewById(R.id.tablighTxt);
			setare.setTypeface(face);
			tablighOk.setTypeface(face);
			tablighTxt.setTypeface(face);
			tablighOk.setText("شروع برنامه");
			// The two texts differ by store flag: with bazaar 1 the text only asks for a rating,
			// otherwise it also says rating unlocks three more sections.
			if (bazaar == 1) {
				setare
						.setText("براي امتياز دهي به برنامه فقط يك كليك لازمه...");
				tablighTxt
						.setText(
								"ممنون از دانلود اين برنامه"
								+ "\n\n"
								+ "\n"
								+ "در اين برنامه مجموعه اي از آموزش هاي تصويري دوخت لباس كودكان بصورت مرحله به مرحله گردآوري شده است "
								+ " \n"
								+ "\n"
								+ "در اين برنامه در حالت رايگان 5 بخش اول در دسترس مي باشد"
								+ "\n"
								+ "\n"
								+ "لطفا  با امتیاز دهی به برنامه ما را حمایت کنید"
								+ "\n" + "\n" + "با تشكر" + "\n");
			} else {
				setare.setText("براي دادن امتياز 5 ستاره كليك كنيد");
				tablighTxt
						.setText(
								"ممنون از دانلود اين برنامه"
								+ "\n\n"
								+ "\n"
								+ "در اين برنامه مجموعه اي از آموزش هاي تصويري دوخت لباس كودكان بصورت مرحله به مرحله گردآوري شده است "
								+ " \n"
								+ "\n"
								+ "در اين برنامه در حالت رايگان 5 بخش اول در دسترس مي باشد"
								+ "\n"
								+ "\n"
								+ "  براي آزاد شدن 3 بخش ديگر كافيه به برنامه امتیاز  5 ستاره بدهيد "
								+ "\n" + "\n" + "با تشكر" + "\n");
			}
			tabligh.setTitle("خوش آمد گویی");
			tabligh.setCancelable(true);
			// Closing with the start button still writes tablighat.txt, so the welcome dialog is
			// not built again on later launches.
			tablighOk.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					tabligh.cancel();
					generateNoteOnSD("tablighat.txt", " ");

				}

			});
			emtiaz.startAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.blink1));
			// The star image and the setare button run the same steps: hide the badge, write both
			// welcome markers, raise the free count, then open the store rating page for each
			// store flag that is set.
			emtiaz.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					emtiaz1.setVisibility(View.INVISIBLE);
					generateNoteOnSD("tablighat.txt", " ");
					generateNoteOnSD("tablighat1.txt", " ");
					azad = azad1;

					// Bazaar uses ACTION_EDIT on its details URI, while the other stores use
					// ACTION_VIEW; azad.txt is written before opening any page, so the higher free
					// count persists even if no store app handles the intent.
					if (bazaar == 1) {
						generateNoteOnSD("azad.txt", " ");
						String url = "bazaar://details?id=" + nbarname;
						Intent i = new Intent(Intent.ACTION_EDIT);
						i.setData(Uri.parse(url));
						startActivity(i);
					}
					if (candoe == 1) {
						generateNoteOnSD("azad.txt", " ");
						String url = "cando://leave-review?id=" + nbarname;
						Intent i = new Intent(Intent.ACTION_VIEW);
						i.setData(Uri.parse(url));
						startActivity(i);
					}
					if (mykete == 1) {
						generateNoteOnSD("azad.txt", " ");
						String url = "myket://comment/#Intent;scheme=comment;package="
								+ nbarname + ";end";
						Intent i = new Intent(Intent.ACTION_VIEW);
						i.setData(Uri.parse(url));
						startActivity(i);
					}
					// Play fallback runs only when all three store flags are 0.
					if (bazaar == 0 && candoe == 0 && mykete == 0) {
						generateNoteOnSD("azad.txt", " ");
						String url = "http://play.google.com/store/apps/details?id="
								+ nbarname;
						Intent j = new Intent(Intent.ACTION_VIEW);
						j.setData(Uri.parse(url));
						startActivity(j);
					}
				}
			});
			setare.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					emtiaz1.setVisibility(View.INVISIBLE);
					generateNoteOnSD("tablighat.txt", " ");
					generateNoteOnSD("tablighat1.txt", " ");
					azad = azad1;

					if (bazaar == 1) {
						generateNoteOnSD("azad.txt", " ");
						String url = "bazaar://details?id=" + nbarname;
						Intent i = new Intent(Intent.ACTION_EDIT);
						i.setData(Uri.parse(url));
						startActivity(i);
					}
					if (candoe == 1) {
						generateNoteOnSD("azad.txt", " ");
						String url = "cando://leave-review?id=" + nbarname;
						Intent i = new Intent(Intent.ACTION_VIEW);
						i.setData(Uri.parse(url));
						startActivity(i);
					}
					if (mykete == 1) {
						generateNoteOnSD("azad.txt", " ");
						String url = "myket://comment/#Intent;scheme=comment;package="
								+ nbarname + ";end";
						Intent i = new Intent(Intent.ACTION_VIEW);
						i.setData(Uri.parse(url));
						startActivity(i);
					}
					if (bazaar == 0 && candoe == 0 && mykete == 0) {
						generateNoteOnSD("azad.txt", " ");
						String url = "http://play.google.com/store/apps/details?id="
								+ nbarname;
						Intent j = new Intent(Intent.ACTION_VIEW);
						j.setData(Uri.parse(url));
						startActivity(j);
					}

				}

			});
		}

		// Unlike the welcome buttons, the badge opens the store page at once, but it hides itself,
		// writes tablighat1.txt and raises azad only after 1500 ms.
		emtiaz1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				t = 1500;
				Handler myHandler = new Handler();
				myHandler.postDelayed(new Runnable() {
					@Override
					public void run() {
						emtiaz1.setVisibility(View.INVISIBLE);
						generateNoteOnSD("tablighat1.txt", " ");
						azad = azad1;

					}
				}, t);

				if (bazaar == 1) {
					generateNoteOnSD("azad.txt", " ");
					String url = "bazaar://details?id=" + nbarname;
					Intent i = new Intent(Intent.ACTION_EDIT);
					i.setData(Uri.parse(url));
					startActivity(i);
				}
				if (candoe == 1) {
					generateNoteOnSD("azad.txt", " ");
					String url = "cando://leave-review?id=" + nbarname;
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse(url));
					startActivity(i);
				}
				if (mykete == 1) {
					generateNoteOnSD("azad.txt", " ");
					String url = "myket://comment/#Intent;scheme=comment;package="
							+ nbarname + ";end";
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse(url));
					startActivity(i);
				}
				if (bazaar == 0 && candoe == 0 && mykete == 0) {
					generateNoteOnSD("azad.txt", " ");
					String url = "http://play.google.com/store/apps/details?id="
							+ nbarname;
					Intent j = new Intent(Intent.ACTION_VIEW);
					j.setData(Uri.parse(url));
					startActivity(j);
				}

			}
		});

		// Theme switch button, faded in after 1700 ms.
		theme = (ImageView) findViewById(R.id.theme);
		theme.setVisibility(View.INVISIBLE);
		t = 1700;
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				theme
						.startAnimation(AnimationUtils.loadAnimation(
								getApplicationContext(), R.anim.fade_in));
				theme.setVisibility(View.VISIBLE);
			}
		}, t);
		// Toggles between the two layouts and the two row layouts held by Splash, then restarts
		// this activity so setContentView and the adapter pick up the new ids.
		theme.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				theme.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.zoom_new2));
				t = 100;
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						// Each pair is swapped independently; if res and listres ever get out of
						// step, they stay out of step after toggling.
						if (Splash.res == Splash.res1) {
							Splash.res = Splash.res2;
						} else {
							Splash.res = Splash.res1;
						}
						if (Splash.listres == Splash.listres1) {
							Splash.listres = Splash.listres2;
						} else {
							Splash.listres = Splash.listres1;
						}
						Toast.makeText(list1.this,
								"گرافیک برنامه تغییر پیدا کرد",
								20).show();
						Intent runlist = new Intent(list1.this, list1.class);
						Bundle bundle = new Bundle();
						runlist.putExtras(bundle);
						finish();
						startActivity(runlist);
					}
				}, t);
				// finish is called right away, but the runnable posted on the main looper still
				// runs 100 ms later, so the swap, toast and restart happen after this activity
				// begins closing.
				finish();
			}
		});

		// tafga and sayer1 form a two-state panel: flashsayer hides sayer1 and shows tafga, and
		// tapping tafga restores sayer1.
		tafga = (RelativeLayout) findViewById(R.id.tafga);
		sayer1 = (RelativeLayout) findViewById(R.id.sayer1);
		arm0 = (ImageView) findViewById(R.id.arm0);
		menubtn = (ImageView) findViewById(R.id.menubtn);
		favorit = (ImageView) findViewById(R.id.favorit);
		search = (ImageView) findViewById(R.id.search);
		menubtn.setVisibility(View.INVISIBLE);
		favorit.setVisibility(View.INVISIBLE);
		search.setVisibility(View.INVISIBLE);
		arm0.setVisibility(View.INVISIBLE);
		// Staggered entrance: menu at 500 ms, favourites at 1000 ms, search at 1500 ms, and arm0
		// at 2000 ms, which starts blinking at 3500 ms. The sayer1 panel slides at 2000 ms.
		t = 500;
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				menubtn.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.fade_in));
				menubtn.setVisibility(View.VISIBLE);

			}
		}, t);

		t = 1000;
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				favorit.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.fade_in));
				favorit.setVisibility(View.VISIBLE);

			}
		}, t);
		t = 1500;
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				search.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.fade_in));
				search.setVisibility(View.VISIBLE);

			}
		}, t);
		t = 2000;
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				arm0.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.together2));
				arm0.setVisibility(View.VISIBLE);

			}
		}, t);
		t = 3500;
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				arm0.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.blink1));

			}
		}, t);
		t = 2000;
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				sayer1.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.move025));

			}
		}, t);

		flashsayer = (ImageView) findViewById(R.id.flashsayer);
		flashsayer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				sayer1.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.move0));
				sayer1.setVisibility(View.INVISIBLE);
				tafga.setVisibility(View.VISIBLE);
				// Opening the other-apps screen also leaves the panel collapsed, so returning
				// shows tafga until it is tapped.
				Intent runlist = new Intent(list1.this, sayer.class);
				Bundle bundle = new Bundle();
				runlist.putExtras(bundle);
				startActivity(runlist);
			}
		});
		tafga.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				tafga.setVisibility(View.INVISIBLE);
				sayer1.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.move00));
				sayer1.setVisibility(View.VISIBLE);

			}
		});
		zhiwangroup = (ImageView) findViewById(R.id.zhiwangroup);
		zhiwangroup.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent runlist = new Intent(list1.this, sayer.class);
				Bundle bundle = new Bundle();
				runlist.putExtras(bundle);
				startActivity(runlist);
			}
		});

		arm0.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				arm0.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.together1));

				// hamppy 0 opens the other-apps screen; hamppy 1 shows dialog 4 instead, which
				// offers the vendor market download; any other value does nothing.
				if (hamppy == 0) {
					Intent runlist = new Intent(list1.this, sayer.class);
					Bundle bundle = new Bundle();
					runlist.putExtras(bundle);
					startActivity(runlist);
				}
				if (hamppy == 1) {
					showDialog(4);
				}
			}
		});

		b1 = (ImageView) findViewById(R.id.b1);
		favorit1 = (ImageView) findViewById(R.id.favorit1);
		sayer01 = (ImageView) findViewById(R.id.sayer01);
		b1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				m0.start();
				b1.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.zoom_new2));
				Intent runlist = new Intent(list1.this, list2.class);
				Bundle bundle = new Bundle();
				// list2 receives the row index in "clicked1"; 0 here opens the first section's
				// sub-list.
				bundle.putInt("clicked1", 0);
				runlist.putExtras(bundle);
				startActivity(runlist);
			}
		});
		favorit1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				m0.start();
				favorit1.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.zoom_new2));
				Intent runlist = new Intent(list1.this, list2.class);
				Bundle bundle = new Bundle();
				// -1 in "clicked1" is the value the favourites buttons pass to list2, distinct
				// from any real row index.
				bundle.putInt("clicked1", -1);
				runlist.putExtras(bundle);
				startActivity(runlist);
			}
		});
		sayer01.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				m0.start();
				sayer01.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.zoom_new2));
				Intent runlist = new Intent(list1.this, sayer.class);
				Bundle bundle = new Bundle();
				runlist.putExtras(bundle);
				startActivity(runlist);
			}
		});

		
		// The menu button gets a PopupMenu on API 11 and later, and a plain Dialog with the same
		// items on older versions, because PopupMenu first appears in API 11.
		menubtn = (ImageView) findViewById(R.id.menubtn);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) 
		{
			// Items are added with ids 1 to 7; the switch below dispatches on those ids.
			popupMenu = new PopupMenu(this, findViewById(R.id.menubtn));
			popupMenu.getMenu().add(0, 1, 0, " درباره برنامه");
			popupMenu.getMenu().add(0, 2, 0, "پشتيباني");
			popupMenu.getMenu().add(0, 3, 0, "ساير برنامه هاي ما");
			popupMenu.getMenu().add(0, 4, 0, "امتياز دهي ");
			popupMenu.getMenu().add(0, 5, 0, "معرفي برنامه به دوستان");
			popupMenu.getMenu().add(0, 6, 0, "پاک کردن مورد علاقه ها");
			popupMenu.getMenu().add(0, 7, 0, "خروج");
			menubtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					menubtn.startAnimation(AnimationUtils.loadAnimation(
							getApplicationContext(), R.anim.zoom_new2));
					popupMenu.show();
				}
			});
			popupMenu
					.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

						@Override
						public boolean onMenuItemClick(MenuItem item) {
							// Ids map as: 1 about screen, 2 support email, 3 other apps, 4 rating,
							// 5 share, 6 clear favourites, and 7 exit.
							switch (item.getItemId()) {

							case 0:
								Intent runlist1 = new Intent(list1.this,
										note.class);
								Bundle bundle1 = new Bundle();
								runlist1.putExtras(bundle1);
								startActivity(runlist1);
								break;

							case 1:
								Intent runlist = new Intent(list1.this,
										darbare.class);
								Bundle bundle = new Bundle();
								runlist.putExtras(bundle);
								startActivity(runlist);
								break;
							// Sends an email through a chooser; with no app able to handle
							// message/rfc822, the ActivityNotFoundException is turned into a
							// toast.
							case 2:
								Intent i = new Intent(Intent.ACTION_SEND);
								i.setType("message/rfc822");
								i.putExtra(Intent.EXTRA_EMAIL,
										new String[] { "support@mail.example" });
								i.putExtra(Intent.EXTRA_SUBJECT, "About "
										+ nbarname1 + "Application");
								try {
									startActivity(Intent.createChooser(i,
											"Send Email... "));
								} catch (android.content.ActivityNotFoundException ex) {
									Toast.makeText(list1.this,
											"There are no email clients installed.",
											Toast.LENGTH_SHORT).show();
								}
								break;
							case 3:
								Intent runlist2 = new Intent(list1.this,
										sayer.class);
								startActivity(runlist2);
								break;

							// Same rating sequence as the welcome dialog, without writing the
							// welcome marker files.
							case 4:
								azad = azad1;
								if (bazaar == 1) {
									generateNoteOnSD("azad.txt", " ");
									String url = "bazaar://details?id="
											+ nbarname;
									Intent i1 = new Intent(Intent.ACTION_EDIT);
									i1.setData(Uri.parse(url));
									startActivity(i1);
								}
								if (candoe == 1) {
									generateNoteOnSD("azad.txt", " ");
									String url = "cando://leave-review?id="
											+ nbarname;
									Intent i1 = new Intent(Intent.ACTION_VIEW);
									i1.setData(Uri.parse(url));
									startActivity(i1);
								}
								if (mykete == 1) {
									generateNoteOnSD("azad.txt", " ");
									String url = "myket://comment/#Intent;scheme=comment;package="
											+ nbarname + ";end";
									Intent i1 = new Intent(Intent.ACTION_VIEW);
									i1.setData(Uri.parse(url));
									startActivity(i1);
								}
								if (bazaar == 0 && candoe == 0 && mykete == 0) {
									generateNoteOnSD("azad.txt", " ");
									String url = "http://play.google.com/store/apps/details?id="
											+ nbarname;
									Intent j = new Intent(Intent.ACTION_VIEW);
									j.setData(Uri.parse(url));
									startActivity(j);
								}
								break;
							// Share text carries a store link chosen by flag; its Play fallback
							// tests only bazaar and candoe, so with only mykete set the Play link
							// is shared.
							case 5:
								if (bazaar == 1) {
									String shareBody = "سلام"
											+ "\n"
											+ "اين برنامه خوبيه از دستش نده دانلودش کن، لينک دانلود:"
											+ "\nbazaar://details?id="
											+ nbarname;
									Intent sharingIntent = new Intent(
											Intent.ACTION_SEND);
									sharingIntent.setType("text/plain");
									sharingIntent.putExtra(
											Intent.EXTRA_SUBJECT, nbarname1);
									sharingIntent.putExtra(Intent.EXTRA_TEXT,
											shareBody);
									startActivity(Intent.createChooser(
											sharingIntent, "Share"));
								}
								if (candoe == 1) {
									String shareBody = "سلام"
											+ "\n"
											+ "اين برنامه خوبيه از دستش نده دانلودش کن، لينک دانلود:"
											+ "\ncando://leave-review?id="
											+ nbarname;
									Intent sharingIntent = new Intent(
											Intent.ACTION_SEND);
									sharingIntent.setType("text/plain");
									sharingIntent.putExtra(
											Intent.EXTRA_SUBJECT, nbarname1);
									sharingIntent.putExtra(Intent.EXTRA_TEXT,
											shareBody);
									startActivity(Intent.createChooser(
											sharingIntent, "Share"));
								}
								if (bazaar == 0 && candoe == 0) {
									String shareBody = "سلام"
											+ "\n"
											+ "اين برنامه خوبيه از دستش نده دانلودش کن، لينک دانلود:"
											+ "\nhttp://play.google.com/store/apps/details?id="
											+ nbarname;
									Intent sharingIntent = new Intent(
											Intent.ACTION_SEND);
									sharingIntent.setType("text/plain");
									sharingIntent.putExtra(
											Intent.EXTRA_SUBJECT, nbarname1);
									sharingIntent.putExtra(Intent.EXTRA_TEXT,
											shareBody);
									startActivity(Intent.createChooser(
											sharingIntent, "Share"));
								}

								break;
							case 6:
								showDialog(1);
								break;
							// finish followed by System.exit ends the whole process, not just this
							// screen.
							case 7:
								finish();
								System.exit(0);
								break;
							}
							// Returning false tells PopupMenu the click was not consumed here.
							return false;
						}
					});
		}

		// On old devices the click only calls popupsdk.show; popupsdk is assigned a few lines
		// later, before any click can happen, and the listener reads the field at click time.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) 
		{
			menubtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					popupsdk.show();
				}
			});
		}

		// Built on every API level, although only the pre-11 menu button shows it; its buttons
		// repeat the popup menu actions.
		popupsdk = new Dialog(list1.this);
		popupsdk.setContentView(R.layout.popupsdk);
		popupsdk.setTitle("منوي اصلي");
		popupsdk.setCancelable(true);

		popup0 = (Button) popupsdk.findViewById(R.id.popup0);
		popup1 = (Button) popupsdk.findViewById(R.id.popup1);
		popup2 = (Button) popupsdk.findViewById(R.id.popup2);
		popup3 = (Button) popupsdk.findViewById(R.id.popup3);
		popup4 = (Button) popupsdk.findViewById(R.id.popup4);
		popup5 = (Button) popupsdk.findViewById(R.id.popup5);
		popup6 = (Button) popupsdk.findViewById(R.id.popup6);
		popup7 = (Button) popupsdk.findViewById(R.id.popup7);
		
		popup0.setTypeface(face);
		popup1.setTypeface(face);
		popup2.setTypeface(face);
		popup3.setTypeface(face);
		popup4.setTypeface(face);
		popup5.setTypeface(face);
		popup6.setTypeface(face);
		popup7.setTypeface(face);
		
		popup1.setText(" درباره برنامه");
		popup2.setText("پشتيباني");
		popup3.setText("ساير برنامه هاي ما");
		popup4.setText("امتياز دهي ");
		popup5.setText("معرفي برنامه به دوستان");
		popup6.setText("پاک کردن مورد علاقه ها");
		popup7.setText("خروج");
		
		// popup0 opens the note screen and gets no label here, unlike popup1–popup7.
		popup0.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent runlist1 = new Intent(list1.this, note.class);
				Bundle bundle1 = new Bundle();
				runlist1.putExtras(bundle1);
				startActivity(runlist1);
			}
		});
		popup1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent runlist = new Intent(list1.this, darbare.class);
				Bundle bundle = new Bundle();
				runlist.putExtras(bundle);
				startActivity(runlist);
			}
		});
		popup2.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				Intent i = new Intent(Intent.ACTION_SEND);
				i.setType("message/rfc822");
				i.putExtra(Intent.EXTRA_EMAIL, new String[] { "support@mail.example" });
				
				i.putExtra(Intent.EXTRA_SUBJECT, "About " + nbarname1 + "Application");
				try 
				{
					startActivity(Intent.createChooser(i,"Send Email... "));
				}
				catch (android.content.ActivityNotFoundException ex) 
				{
					Toast.makeText(list1.this,"There are no email clients installed.",
							Toast.LENGTH_SHORT).show();
				}
			}
		});
		popup3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent runlist = new Intent(list1.this, sayer.class);
				Bundle bundle = new Bundle();
				runlist.putExtras(bundle);
				startActivity(runlist);
			}
		});
		// Rating entry of the fallback menu; identical to popup menu item 4.
		popup4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				azad = azad1;
				if (bazaar == 1) {
					generateNoteOnSD("azad.txt", " ");
					String url = "bazaar://details?id=" + nbarname;
					Intent i1 = new Intent(Intent.ACTION_EDIT);
					i1.setData(Uri.parse(url));
					startActivity(i1);
				}
				if (candoe == 1) {
					generateNoteOnSD("azad.txt", " ");
					String url = "cando://leave-review?id=" + nbarname;
					Intent i1 = new Intent(Intent.ACTION_VIEW);
					i1.setData(Uri.parse(url));
					startActivity(i1);
				}
				if (mykete == 1) {
					generateNoteOnSD("azad.txt", " ");
					String url = "myket://comment/#Intent;scheme=comment;package="
							+ nbarname + ";end";
					Intent i1 = new Intent(Intent.ACTION_VIEW);
					i1.setData(Uri.parse(url));
					startActivity(i1);
				}
				if (bazaar == 0 && candoe == 0 && mykete == 0) {
					generateNoteOnSD("azad.txt", " ");
					String url = "http://play.google.com/store/apps/details?id="
							+ nbarname;
					Intent j = new Intent(Intent.ACTION_VIEW);
					j.setData(Uri.parse(url));
					startActivity(j);
				}
			}
		});
		// Share entry of the fallback menu; identical to popup menu item 5, including the Play
		// fallback tested only on bazaar and candoe.
		popup5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (bazaar == 1) {
					String shareBody = "سلام"
							+ "\n"
							+ "اين برنامه خوبيه از دستش نده دانلودش کن، لينک دانلود:"
							+ "\nbazaar://details?id=" + nbarname;
					Intent sharingIntent = new Intent(Intent.ACTION_SEND);
					sharingIntent.setType("text/plain");
					sharingIntent.putExtra(Intent.EXTRA_SUBJECT, nbarname1);
					sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
					startActivity(Intent.createChooser(sharingIntent, "Share"));
				}
				if (candoe == 1) {
					String shareBody = "سلام"
							+ "\n"
							+ "اين برنامه خوبيه از دستش نده دانلودش کن، لينک دانلود:"
							+ "\ncando://leave-review?id=" + nbarname;
					Intent sharingIntent = new Intent(Intent.ACTION_SEND);
					sharingIntent.setType("text/plain");
					sharingIntent.putExtra(Intent.EXTRA_SUBJECT, nbarname1);
					sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
					startActivity(Intent.createChooser(sharingIntent, "Share"));
				}
				if (bazaar == 0 && candoe == 0) {
					String shareBody = "سلام"
							+ "\n"
							+ "اين برنامه خوبيه از دستش نده دانلودش کن، لينک دانلود:"
							+ "\nhttp://play.google.com/store/apps/details?id="
							+ nbarname;
					Intent sharingIntent = new Intent(Intent.ACTION_SEND);
					sharingIntent.setType("text/plain");
					sharingIntent.putExtra(Intent.EXTRA_SUBJECT, nbarname1);
					sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
					startActivity(Intent.createChooser(sharingIntent, "Share"));
				}

			}
		});
		// Both the fallback menu and popup item 6 reach the same confirmation dialog with id 1.
		popup6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDialog(1);
			}
		});
		popup7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				System.exit(0);
			}
		});

		list1 = (GridView) findViewById(R.id.list1);
		// Looks up the raw resource "list" by name at run time instead of through R.raw.
		int res = getResources().getIdentifier("list", "raw",getPackageName());
		// If the read throws, str keeps its initial empty value and the grid ends up with no rows.
		try {str = readTextFile1(this, res);} catch (UnsupportedEncodingException e1) {}
		// Counts rows by newline; readTextFile1 appends '\n' after every line it reads. Its error
		// value "; ;" has none, so a failed read also yields zero rows.
		int tehdadshakhe = str.length();
		for (i = 0; i < tehdadshakhe; i++) {
			char temp1 = str.charAt(i);
			if (temp1 == '\n') {
				linefile = linefile + 1;
			}
		}
		// The array length is fixed by the newline count before parsing, so each line fills
		// exactly one slot.
		listasli = new String[linefile];
		shroh = 0;
		// each line is ";title;rest"; the title between the first two ';' is kept
		for (j = 0; j < linefile; j++) {
			temp2 = "";
			// Skips forward to the first ';' at or after the cursor; text before it on the line is
			// ignored. Each line is expected to contain two ';' before its newline.
			for (i = shroh; i > -1; i++) {
				char temp1 = str.charAt(i);
				if (temp1 == ';') {
					shroh = i;
					break;
				}
			}
			temp2 = "";
			// Collects characters up to the second ';'. Example: for ";Intro;x\n" this yields
			// "Intro", and the cursor stops on the second ';'.
			for (i = shroh + 1; i > -1; i++) {
				char temp1 = str.charAt(i);
				if (temp1 == ';') {
					shroh = i;
					break;
				} else {
					temp2 = temp2 + temp1;
				}
			}
			listasli[j] = temp2;
			temp2 = "";
			shroh = shroh + 1;
			// Reads the remainder after the title up to '\n' into temp2, which is then discarded;
			// the cursor then steps past the newline to the start of the next line.
			for (i = shroh; i > -1; i++) {
				char temp1 = str.charAt(i);
				if (temp1 == '\n') {
					shroh = i;
					break;
				} else {
					temp2 = temp2 + temp1;
				}
			}
			shroh = shroh + 1;
		}

		line = linefile;
		listres = new int[line];
		// Rows start as va2; rows at or past azad become va1; xaridshode 1 forces va2 back.
		// Example: xaridshode 0 and azad 5 with 8 rows gives va2 for rows 0–4 and va1 for rows
		// 5–7.
		for (i = 0; i < line; i++) {
			listres[i] = R.drawable.va2;
			if (i >= azad) {
				listres[i] = R.drawable.va1;
			}
			if (xaridshode == 1) {
				listres[i] = R.drawable.va2;
			}
		}

		// The adapter must be set after listasli and listres are filled, since its constructor and
		// getView read both arrays.
		list1.setAdapter(new IconicAdapter());

		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		displaywidth = displaymetrics.widthPixels;
		// Dividing by 1 leaves the full width, so there is one column 10 px narrower than the
		// screen; e.g. 1080 px gives a 1070 px column.
		list1.setColumnWidth(displaywidth / 1 - 10);

		LayoutAnimationController controller = AnimationUtils
				.loadLayoutAnimation(this, R.anim.list_layout_controller1);
		list1.setLayoutAnimation(controller);

		// Chooses the target per tapped row: a sub-list when the row has sub-items, a single
		// lesson otherwise, or the purchase dialog for a locked row.
		list1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view,
					int i, long l) {
				boolean zirshakhedarad = false;
				// A row has sub-items exactly when the asset "s<row>/m1.htm" can be opened; e.g.
				// row 3 checks "s3/m1.htm". The stream is only probed and closed right away.
				String imagePath = "s" + i + "/m1.htm";
				InputStream ims = null;
				try {
					ims = getAssets().open(imagePath);
				} catch (IOException ex) {}
				if (ims != null) {
					zirshakhedarad = true;
					try { ims.close(); } catch (IOException ex) {}
				}

				// With the purchase flag set, every row opens, whatever its index.
				if (xaridshode == 1) {
					if (zirshakhedarad) {
						Intent runlist = new Intent(list1.this, list2.class);
						Bundle bundle = new Bundle();
						bundle.putInt("clicked1", i);
						runlist.putExtras(bundle);
						startActivity(runlist);
					}
					if (!zirshakhedarad) // آموزش بدون زيرشاخه
					{
						Intent runlist = new Intent(list1.this, namayesh.class);
						Bundle bundle = new Bundle();
						bundle.putInt("clicked1", i);
						bundle.putInt("clicked2", 0);
						bundle.putString("favname", listasli[i]);
						runlist.putExtras(bundle);
						startActivity(runlist);
					}

				}
				if (xaridshode == 0) {
					// Locked row: if the free count is already raised to azad1, the dialog's Play
					// button is hidden and its height set to 0, so that option disappears. The
					// text is then reset and the dialog shown.
					if (i >= azad) {
						if (azad == azad1) {
							google.setVisibility(View.INVISIBLE);
							ViewGroup.LayoutParams params = google
									.getLayoutParams();
							params.height = 0;
							google.setLayoutParams(params);
							buytxt
									.setText(
											"کاربر گرامي :"
											+ "\nجهت فعال\u200cسازي تمام قسمت هاي برنامه نسخه طلايي را خريداري فرماييد");
						}
						kharid.show();
					}
					// Free row below azad: same sub-list or lesson choice as in the purchased
					// case.
					if (i < azad) {
						if (zirshakhedarad) {
							Intent runlist = new Intent(list1.this,
									list2.class);
							Bundle bundle = new Bundle();
							bundle.putInt("clicked1", i);
							runlist.putExtras(bundle);
							startActivity(runlist);
						}
						if (!zirshakhedarad) // آموزش بدون زيرشاخه
						{
							Intent runlist = new Intent(list1.this,
									namayesh.class);
							Bundle bundle = new Bundle();
							bundle.putInt("clicked1", i);
							bundle.putInt("clicked2", 0);
							bundle.putString("favname", listasli[i]);
							runlist.putExtras(bundle);
							startActivity(runlist);
						}
					}

				}

			}
		});

		// Each bar button only stores an app package id and title, then opens dialog 0 to offer
		// installing that app; bar1–bar17 and bar21–bar34 are declared but not looked up or wired
		// in this activity.
		bar18 = (ImageButton) findViewById(R.id.bar18);
		bar19 = (ImageButton) findViewById(R.id.bar19);
		bar20 = (ImageButton) findViewById(R.id.bar20);
		bar35 = (ImageButton) findViewById(R.id.bar35);
		bar36 = (ImageButton) findViewById(R.id.bar36);
		bar37 = (ImageButton) findViewById(R.id.bar37);
		bar38 = (ImageButton) findViewById(R.id.bar38);
		bar40 = (ImageButton) findViewById(R.id.bar40);
		bar41 = (ImageButton) findViewById(R.id.bar41);
		bar42 = (ImageButton) findViewById(R.id.bar42);
		bar43 = (ImageButton) findViewById(R.id.bar43);
		bar44 = (ImageButton) findViewById(R.id.bar44);
		bar45 = (ImageButton) findViewById(R.id.bar45);
		bar46 = (ImageButton) findViewById(R.id.bar46);
		bar47 = (ImageButton) findViewById(R.id.bar47);
		bar48 = (ImageButton) findViewById(R.id.bar48);
		bar49 = (ImageButton) findViewById(R.id.bar49);
		bar50 = (ImageButton) findViewById(R.id.bar50);
		bar51 = (ImageButton) findViewById(R.id.bar51);
		bar52 = (ImageButton) findViewById(R.id.bar52);
		bar53 = (ImageButton) findViewById(R.id.bar53);
		bar54 = (ImageButton) findViewById(R.id.bar54);
		bar55 = (ImageButton) findViewById(R.id.bar55);
		bar56 = (ImageButton) findViewById(R.id.bar56);
		bar57 = (ImageButton) findViewById(R.id.bar57);
		bar58 = (ImageButton) findViewById(R.id.bar58);
		bar59 = (ImageButton) findViewById(R.id.bar59);
		bar60 = (ImageButton) findViewById(R.id.bar60);
		bar61 = (ImageButton) findViewById(R.id.bar61);
		bar62 = (ImageButton) findViewById(R.id.bar62);
		bar63 = (ImageButton) findViewById(R.id.bar63);
		bar64 = (ImageButton) findViewById(R.id.bar64);
		bar65 = (ImageButton) findViewById(R.id.bar65);
		bar66 = (ImageButton) findViewById(R.id.bar66);
		bar67 = (ImageButton) findViewById(R.id.bar67);
		bar68 = (ImageButton) findViewById(R.id.bar68);
		bar69 = (ImageButton) findViewById(R.id.bar69);
		bar70 = (ImageButton) findViewById(R.id.bar70);
		bar71 = (ImageButton) findViewById(R.id.bar71);
		bar72 = (ImageButton) findViewById(R.id.bar72);
		bar73 = (ImageButton) findViewById(R.id.bar73);
		bar74 = (ImageButton) findViewById(R.id.bar74);
		bar75 = (ImageButton) findViewById(R.id.bar75);
		bar76 = (ImageButton) findViewById(R.id.bar76);
		bar77 = (ImageButton) findViewById(R.id.bar77);
		bar78 = (ImageButton) findViewById(R.id.bar78);
		bar79 = (ImageButton) findViewById(R.id.bar79);
		bar80 = (ImageButton) findViewById(R.id.bar80);
		bar81 = (ImageButton) findViewById(R.id.bar81);
		bar82 = (ImageButton) findViewById(R.id.bar82);
		bar83 = (ImageButton) findViewById(R.id.bar83);
		bar84 = (ImageButton) findViewById(R.id.bar84);
		bar85 = (ImageButton) findViewById(R.id.bar85);
		bar86 = (ImageButton) findViewById(R.id.bar86);
		bar87 = (ImageButton) findViewById(R.id.bar87);
		bar88 = (ImageButton) findViewById(R.id.bar88);
		bar89 = (ImageButton) findViewById(R.id.bar89);
		bar90 = (ImageButton) findViewById(R.id.bar90);
		bar91 = (ImageButton) findViewById(R.id.bar91);
		bar92 = (ImageButton) findViewById(R.id.bar92);
		bar93 = (ImageButton) findViewById(R.id.bar93);
		bar94 = (ImageButton) findViewById(R.id.bar94);
		bar95 = (ImageButton) findViewById(R.id.bar95);
		bar96 = (ImageButton) findViewById(R.id.bar96);
		bar97 = (ImageButton) findViewById(R.id.bar97);
		bar98 = (ImageButton) findViewById(R.id.bar98);
		bar99 = (ImageButton) findViewById(R.id.bar99);
		bar100 = (ImageButton) findViewById(R.id.bar100);
		bar101 = (ImageButton) findViewById(R.id.bar101);
		bar102 = (ImageButton) findViewById(R.id.bar102);
		bar103 = (ImageButton) findViewById(R.id.bar103);
		bar104 = (ImageButton) findViewById(R.id.bar104);
		bar105 = (ImageButton) findViewById(R.id.bar105);
		bar106 = (ImageButton) findViewById(R.id.bar106);
		bar107 = (ImageButton) findViewById(R.id.bar107);
		bar108 = (ImageButton) findViewById(R.id.bar108);
		bar109 = (ImageButton) findViewById(R.id.bar109);
		bar110 = (ImageButton) findViewById(R.id.bar110);
		bar111 = (ImageButton) findViewById(R.id.bar111);
		bar112 = (ImageButton) findViewById(R.id.bar112);
		bar113 = (ImageButton) findViewById(R.id.bar113);
		bar114 = (ImageButton) findViewById(R.id.bar114);
		bar115 = (ImageButton) findViewById(R.id.bar115);
		bar116 = (ImageButton) findViewById(R.id.bar116);
		bar117 = (ImageButton) findViewById(R.id.bar117);
		bar118 = (ImageButton) findViewById(R.id.bar118);
		bar119 = (ImageButton) findViewById(R.id.bar119);
		bar120 = (ImageButton) findViewById(R.id.bar120);
		bar121 = (ImageButton) findViewById(R.id.bar121);
		bar122 = (ImageButton) findViewById(R.id.bar122);
		bar123 = (ImageButton) findViewById(R.id.bar123);
		bar124 = (ImageButton) findViewById(R.id.bar124);
		bar125 = (ImageButton) findViewById(R.id.bar125);
		bar126 = (ImageButton) findViewById(R.id.bar126);
		bar127 = (ImageButton) findViewById(R.id.bar127);
		bar128 = (ImageButton) findViewById(R.id.bar128);
		bar129 = (ImageButton) findViewById(R.id.bar129);
		bar130 = (ImageButton) findViewById(R.id.bar130);
		bar131 = (ImageButton) findViewById(R.id.bar131);
		bar132 = (ImageButton) findViewById(R.id.bar132);
		bar133 = (ImageButton) findViewById(R.id.bar133);
		bar134 = (ImageButton) findViewById(R.id.bar134);
		bar135 = (ImageButton) findViewById(R.id.bar135);
		bar136 = (ImageButton) findViewById(R.id.bar136);
		bar137 = (ImageButton) findViewById(R.id.bar137);

		// showDialog(0) reads prognameSelectd and prognameID when it builds the dialog;
		// removeDialog(0) in its buttons forces a rebuild, so the next bar button shows its own
		// title.
		bar137.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.chavoshi";
				prognameSelectd = "آهنگ با متن  (محسن چاووشي )";
				showDialog(0);
			}
		});

		bar136.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.yehaneh";
				prognameSelectd = "آهنگ با متن  (محسن يگانه )";
				showDialog(0);
			}
		});

		bar135.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.talavat";
				prognameSelectd = "تلاوت هاي ماندگار قرآني";
				showDialog(0);
			}
		});

		bar134.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.tavashih";
				prognameSelectd = "تواشیح (پیامبر و امامان)";
				showDialog(0);
			}
		});

		bar133.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.sahife";
				prognameSelectd = "صحیفه سجادیه (صوتی)";
				showDialog(0);
			}
		});

		bar132.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.payambar";
				prognameSelectd = "زندگي نامه حضرت محمد";
				showDialog(0);
			}
		});

		bar131.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.masaj";
				prognameSelectd = "آموزش تصويري ماساژ";
				showDialog(0);
			}
		});

		bar130.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.dastan";
				prognameSelectd = "40 داستان صوتي كودكانه";
				showDialog(0);
			}
		});

		bar129.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.saratan";
				prognameSelectd = "پيشگيري از ابتلا به سرطان";
				showDialog(0);
			}
		});

		bar128.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.khab";
				prognameSelectd = "حذف بي خوابي";
				showDialog(0);
			}
		});

		bar127.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.shirini";
				prognameSelectd = "91 نوع شيريني سنتي ويژه";
				showDialog(0);
			}
		});

		bar126.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.kabab";
				prognameSelectd = "101 نوع کوکو و کباب ویژه";
				showDialog(0);
			}
		});

		bar125.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.lak";
				prognameSelectd = "350 مدل لاک زدن";
				showDialog(0);
			}
		});

		bar124.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.javan";
				prognameSelectd = "جوانان و جنس مخالف";
				showDialog(0);
			}
		});

		bar123.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.estesnaei";
				prognameSelectd = "جلوگيري از لكنت زبان كودكان";
				showDialog(0);
			}
		});

		bar122.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.tarane";
				prognameSelectd = "99 ترانه کودکانه ویژه";
				showDialog(0);
			}
		});

		bar121.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.tahbir";
				prognameSelectd = "تعبير خواب روژ(ويژه)";
				showDialog(0);
			}
		});

		bar120.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.ahadis";
				prognameSelectd = "گزيده احاديث ديني(ويژه)";
				showDialog(0);
			}
		});

		bar119.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.khanedari";
				prognameSelectd = "رازهاي خانه داري";
				showDialog(0);
			}
		});

		bar118.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.eslam";
				prognameSelectd = "تغذيه و سلامتي در اسلام";
				showDialog(0);
			}
		});

		bar117.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.rangmo";
				prognameSelectd = "انتخاب رنگ موي مناسب";
				showDialog(0);
			}
		});

		bar116.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.pasandaz";
				prognameSelectd = "مديريت پولدار شدن";
				showDialog(0);
			}
		});

		bar115.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.osol";
				prognameSelectd = "اصول و فروع دين";
				showDialog(0);
			}
		});

		bar114.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.honar";
				prognameSelectd = "هنر در خانه(ويژه بانوان)";
				showDialog(0);
			}
		});

		bar113.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.pashaeiax";
				prognameSelectd = "آلبوم عكس مرتضي پاشايي";
				showDialog(0);
			}
		});

		bar112.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.ravanbozorg";
				prognameSelectd = "سلامت روان";
				showDialog(0);
			}
		});

		bar111.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.ravabet";
				prognameSelectd = "مهارت در روابط اجتماعی";
				showDialog(0);
			}
		});

		bar110.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.pezeshki";
				prognameSelectd = "دانستني هاي پزشكي روز";
				showDialog(0);
			}
		});

		bar109.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.dekor";
				prognameSelectd = "دكوراسيون و تزيينات خانه";
				showDialog(0);
			}
		});

		bar108.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.carax";
				prognameSelectd = "گالري عكس ماشين 2012";
				showDialog(0);
			}
		});

		bar107.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.zhest";
				prognameSelectd = "ژست عكاسي حرفه اي";
				showDialog(0);
			}
		});

		bar106.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.bazi";
				prognameSelectd = "بازي هاي محلي";
				showDialog(0);
			}
		});

		bar105.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.bimarikodak";
				prognameSelectd = "بيماري هاي كودكان";
				showDialog(0);
			}
		});

		bar104.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.ahkam";
				prognameSelectd = "مرجع احكام ديني";
				showDialog(0);
			}
		});

		bar103.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.khalaqiat";
				prognameSelectd = "پرورش خلاقيت كودكان";
				showDialog(0);
			}
		});

		bar102.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.behdasht";
				prognameSelectd = "بهداشت فردي و عمومي";
				showDialog(0);
			}
		});

		bar101.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.keyk";
				prognameSelectd = "103 نوع کیک ویژه";
				showDialog(0);
			}
		});

		bar100.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.kashf";
				prognameSelectd = "تازه ترین کشفیات علمی";
				showDialog(0);
			}
		});

		bar99.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.salamati";
				prognameSelectd = "دکتر تغذیه و سلامتی";
				showDialog(0);
			}
		});

		bar98.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				 prognameID="com.drasaro.salad";
				prognameSelectd = "97  نوع سالاد ویژه";
				showDialog(0);
			}
		});

		bar97.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.khoresht";
				prognameSelectd = "71 نوع خورشت ویژه";
				showDialog(0);
			}
		});

		bar96.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.deser";
				prognameSelectd = "101 نوع دسر ویژه";
				showDialog(0);
			}
		});

		bar95.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.soup";
				prognameSelectd = "101 نوع سوپ ویژه";
				showDialog(0);
			}
		});

		bar94.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.barg";
				prognameSelectd = "کاردستی و نقاشی با برگ ها";
				showDialog(0);
			}
		});

		bar93.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.zhiwan.bimariha";
				prognameSelectd = "بیماری ها و راه های درمان";
				showDialog(0);
			}
		});

		bar92.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.nojom";
				prognameSelectd = "آلبوم عکس نجوم";
				showDialog(0);
			}
		});

		bar91.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.zhiwan.ebola";
				prognameSelectd = "چطور ویروس ابولا نگیریم؟";
				showDialog(0);
			}
		});

		bar90.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.zanashoei";
				prognameSelectd = "رازهای زندگی زناشویی";
				showDialog(0);
			}
		});

		bar89.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.mive2";
				prognameSelectd = "هنرنمایی با میوه ها(110 ایده)";
				showDialog(0);
			}
		});

		bar88.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.ut";
				prognameSelectd = "تست التراسونیک(سطح 1)";
				showDialog(0);
			}
		});

		bar87.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.zhiwan.torshi";
				prognameSelectd = "101 نوع ترشی و مرباهای لذیذ";
				showDialog(0);
			}
		});

		bar86.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.khavas";
				prognameSelectd = "خواص میوه ها و مواد غذایی";
				showDialog(0);
			}
		});

		bar85.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.zhiwan.welding";
				prognameSelectd = "عیوب در جوشکاری(تصویری)";
				showDialog(0);
			}
		});

		bar84.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.zhiwan.moshavere";
				prognameSelectd = "مشاور خانواده";
				showDialog(0);
			}
		});

		bar83.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.zhiwan.tie";
				prognameSelectd = "7 مدل کراوات زدن";
				showDialog(0);
			}
		});

		bar82.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.zhiwan.idz";
				prognameSelectd = "راهنمای ایدز-سیگار-اعتیاد";
				showDialog(0);
			}
		});

		bar81.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.naqashi";
				prognameSelectd = "نقاشی روی دست";
				showDialog(0);
			}
		});

		bar80.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.zarbolmasal";
				prognameSelectd = "حکایات ضرب المثل ها";
				showDialog(0);
			}
		});

		bar79.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.zhiwan.lost";
				prognameSelectd = "آلبوم عکس گمشدگان (LOST)";
				showDialog(0);
			}
		});

		bar78.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.zhiwan.gerimm";
				prognameSelectd = "عادت\u200cهای یک انسان موفق";
				showDialog(0);
			}
		});

		bar77.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.zendegi";
				prognameSelectd = "عادت\u200cهای یک انسان موفق";
				showDialog(0);
			}
		});

		bar76.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.valedeyn";
				prognameSelectd = "رازهای والدین موفق";
				showDialog(0);
			}
		});

		bar75.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.varzesh";
				prognameSelectd = "ورزش و سلامتی";
				showDialog(0);
			}
		});

		bar74.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.zhiwan.tafahom";
				prognameSelectd = "تفاهم زن و شوهر";
				showDialog(0);
			}
		});

		bar73.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.zhiwan.ravankodak";
				prognameSelectd = "روانشناسی کودک";
				showDialog(0);
			}
		});

		bar72.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.parcham";
				prognameSelectd = "دنیای پرچم ها";
				showDialog(0);
			}
		});

		bar71.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.lavazemarayesh";
				prognameSelectd = "راهنمای لوازم آرایش بانوان";
				showDialog(0);
			}
		});

		bar70.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.safar";
				prognameSelectd = "راهنمای مسافرت";
				showDialog(0);
			}
		});

		bar69.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.kardasti";
				prognameSelectd = "آموزش تصويري كاردستي با كاغذ";
				showDialog(0);
			}
		});

		bar68.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.zhiwan.animal";
				prognameSelectd = "گالري عكس حيوانات";
				showDialog(0);
			}
		});

		bar67.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.nezami";
				prognameSelectd = "گالري عكس نظامي";
				showDialog(0);
			}
		});

		bar66.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.zhiwan.motor";
				prognameSelectd = "گالري عكس موتورسيكلت";
				showDialog(0);
			}
		});

		bar65.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.piano";
				prognameSelectd = "گالري زنگ پيانو";
				showDialog(0);
			}
		});

		bar64.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.violon";
				prognameSelectd ="بانك رينگتون ويولون";
				showDialog(0);
			}
		});

		bar63.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.zhiwan.nama";
				prognameSelectd = "گالري عكس نماي ساختمان";
				showDialog(0);
			}
		});

		bar62.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.zhiwan.qese";
				prognameSelectd = "قصه و شعر كودكانه";
				showDialog(0);
			}
		});

		bar61.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.zhiwan.salamatmo";
				prognameSelectd = "رازهاي زيبايي و تقويت مو";
				showDialog(0);
			}
		});
		bar60.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.zhiwan.dandan";
				prognameSelectd = "مرجع دندانپزشكي";
				showDialog(0);
			}
		});
		bar59.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.zhiwan.amaken";
				prognameSelectd = "جاذبه هاي مذهبي ايران و جهان";
				showDialog(0);
			}
		});
		bar58.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.zhiwan.negahdari";
				prognameSelectd = "اصول نگهداری مواد غذایی";
				showDialog(0);
			}
		});
		bar57.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.alodegi";
				prognameSelectd = "حذف لکه و آلودگي ها";
				showDialog(0);
			}
		});
		bar56.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.ezdevaj";
				prognameSelectd = "دانستنی های قبل از ازدواج";
				showDialog(0);
			}
		});
		bar55.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.ashpazi";
				prognameSelectd = "برترين ترفند هاي آشپزي";
				showDialog(0);
			}
		});
		bar54.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.kodak";
				prognameSelectd = "بهداشت و سلامت کودک ";
				showDialog(0);
			}
		});
		bar53.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.gazadarya";
				prognameSelectd = "مرجع غذاهاي دريايي";
				showDialog(0);
			}
		});
		bar52.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.zhiwan.sarma";
				prognameSelectd = "مرجع درمان سرماخوردگي ";
				showDialog(0);
			}
		});
		bar51.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Setting the title before the id makes no difference, since both are only read
				// after showDialog builds the dialog.
				prognameSelectd = "داروخانه گیاهی ";
				prognameID="com.zhiwan.tebsonati";
				showDialog(0);
			}
		});
		bar50.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameSelectd = "مجموعه قوانين آب، برق و راه ";
				prognameID="com.zhiwan.ab";
				showDialog(0);
			}
		});
		bar49.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.zhiwan.zanan";
				prognameSelectd = "بهداشت بانوان(مامايي)";
				showDialog(0);
			}
		});
		bar48.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.zhiwan.soot";
				prognameSelectd = "بانك رينگتون سوت(آنلاين)";
				showDialog(0);
			}
		});	
		bar47.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.zhiwan.math";
				prognameSelectd = "رياضي عمومي 2 دانشگاه";
				showDialog(0);
			}
		});
		bar46.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.zhiwan.abi";
				prognameSelectd = "گالري عکس استقلال";
				showDialog(0);
			}
		});
		bar45.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.zhiwan.music";
				prognameSelectd = "موزيک روز";
				showDialog(0);
			}
		});
		bar44.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.zhiwan.madahi";
				prognameSelectd = "گالري زنگ مذهبي";
				showDialog(0);
			}
		});
		bar43.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.zhiwan.nostaljitone";
				prognameSelectd = "آهنگ كارتون هاي دهه 60 ";
				showDialog(0);
			}
		});
		bar42.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.zhiwan.nini";
				prognameSelectd = "راهنماي بارداري و بچه داري";
				showDialog(0);
			}
		});
		bar41.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.zhiwan.ravan";
				prognameSelectd = "تست روانشناسي(93 عدد)";
				showDialog(0);
			}
		});
		bar40.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.zhiwan.post";
				prognameSelectd = "تكنيك هاي زيبايي پوست";
				showDialog(0);
			}
		});
		
		bar38.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.drasaro.cheshm";
				prognameSelectd = "تكنيك هاي آرايش بانوان";
				showDialog(0);
			}
		});
		bar37.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.zhiwan.ramezan";
				prognameSelectd = "دعاهاي ماه رمضان";
				showDialog(0);
			}
		});
		bar36.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.zhiwan.soreh";
				prognameSelectd = "معجزات سوره هاي قرآن";
				showDialog(0);
			}
		});

		bar35.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.zhiwan.chera";
				prognameSelectd = "چراهاي شگفت انگيز علم وتجربه";
				showDialog(0);
			}
		});

		bar20.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.zhiwan.divarneveshte";
				prognameSelectd = "ديوار نوشته ها (آنلاين)";
				showDialog(0);
			}
		});

		bar19.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.saro.poshak";
				prognameSelectd = "راهنماي انتخاب پوشاك مناسب";
				showDialog(0);
			}
		});

		bar18.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prognameID="com.saro.arayesh";
				prognameSelectd = "راهنماي آرايش بانوي ايراني";
				showDialog(0);
			}
		});

		
		// Re-finds the favourites image and replaces no earlier listener; it opens list2 with -1,
		// the same as favorit1.
		favorit = (ImageView) findViewById(R.id.favorit);
		favorit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				favorit.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.zoom_new2));
				Intent runlist = new Intent(list1.this, list2.class);
				Bundle bundle = new Bundle();
				bundle.putInt("clicked1", -1);
				runlist.putExtras(bundle);
				startActivity(runlist);
			}
		});

		
		// The search screen is started with an empty bundle.
		search = (ImageView) findViewById(R.id.search);
		search.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				search.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.zoom_new2));
				Intent runlist = new Intent(list1.this, search.class);
				Bundle bundle = new Bundle();
				runlist.putExtras(bundle);
				startActivity(runlist);
			}
		});
		
		
	}

	/**
	 * Releases the shared MediaPlayer; it is null only if creation in onCreate returned null.
	 */
	@Override
	protected void onDestroy() {
		if (m0 != null) {
			m0.release();
		}
		super.onDestroy();
	}

	/**
	 * Options menu from R.menu.menu, used on devices with a hardware menu key; its handler below
	 * covers about, support email, other apps and exit.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu, menu);
		return true;
	}

	/**
	 * Returns true for every item, including ids not handled by the switch.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.menua1:
			Intent runlist = new Intent(list1.this, darbare.class);
			Bundle bundle = new Bundle();
			runlist.putExtras(bundle);
			startActivity(runlist);
			break;
		case R.id.menua2:
			Intent i = new Intent(Intent.ACTION_SEND);
			i.setType("message/rfc822");
			i.putExtra(Intent.EXTRA_EMAIL,
					new String[] { "support@mail.example" });
			i.putExtra(Intent.EXTRA_SUBJECT, "About " + nbarname1
					+ "Application");
			try {
				startActivity(Intent.createChooser(i, "Send Email... "));
			} catch (android.content.ActivityNotFoundException ex) {
				Toast
						.makeText(this,
								"There are no email clients installed.",
								Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.menua3:
			Intent runlist2 = new Intent(list1.this, sayer.class);
			Bundle bundle2 = new Bundle();
			runlist2.putExtras(bundle2);
			startActivity(runlist2);
			break;
		case R.id.menua4:
			finish();
			System.exit(0);
			break;
		}
		return true;
	}

	/**
	 * Writes sBody into sFileName under the package's external data folder, creating the folder
	 * first. FileWriter truncates an existing file, so rewriting a marker keeps it at one space.
	 * IO failures are only printed, so a marker may silently not appear.
	 */
	public void generateNoteOnSD(String sFileName, String sBody) {
		try {
			File root = new File(Environment.getExternalStorageDirectory(),
					"/Android/data/" + nbarname + "/");
			// mkdirs creates any missing parent folders too; its result is not checked, and a
			// failure shows up as an IOException from FileWriter below.
			if (!root.exists()) {
				root.mkdirs();
			}
			File gpxfile = new File(root, sFileName);
			FileWriter writer = new FileWriter(gpxfile);
			writer.append(sBody);
			writer.flush();
			writer.close();

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads a raw resource as UTF-8 text and returns it with '\n' after every line, including the
	 * last. Any error while reading yields "; ;" instead of throwing.
	 */
	public static String readTextFile1(Context ctx, int resId)
			throws UnsupportedEncodingException {
		String s;
		InputStream inputStream = ctx.getResources().openRawResource(resId);
		try {
			InputStreamReader inputreader = new InputStreamReader(inputStream,
					"UTF-8");
			BufferedReader bufferedreader = new BufferedReader(inputreader);
			StringBuilder stringBuilder = new StringBuilder();
			String line;
			try {
				// readLine strips line endings, so CRLF and LF sources both come out with single
				// '\n' separators, which keeps the newline count in onCreate equal to the line
				// count.
				while ((line = bufferedreader.readLine()) != null) {
					stringBuilder.append(line);
					stringBuilder.append('\n');
				}
				s = stringBuilder.toString();

			} catch (IOException e) {
				s = "; ;";
			}
		} catch (Exception e) {
			s = "; ;";
		} finally {
			// The stream is closed in every path; a failing close is ignored.
			try { inputStream.close(); } catch (IOException e) {}
		}

		return s;
	}

	/**
	 * Builds the dialogs for showDialog ids 0 to 4. The activity caches each built dialog, so ids
	 * whose content changes call removeDialog to be rebuilt on the next show.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		switch (id) {
		case 0:
			AlertDialog.Builder builder3 = new AlertDialog.Builder(this);
			// Not cancellable by back or outside touch, so the dialog closes only through its two
			// buttons, both of which call removeDialog(0).
			builder3.setCancelable(false);
			builder3.setTitle("دانلود برنامه");
			builder3.setMessage(" آيا مي خواهيد برنامه " + prognameSelectd
					+ " را دانلود کنيد؟");
			builder3.setIcon(R.drawable.armk);
			// The negative button carries the "yes" label here. It opens the chosen app's page in
			// the bazaar store when bazaar is 1, and the Play web page otherwise; the candoe and
			// mykete flags are not consulted.
			builder3.setNegativeButton("بله",
					new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int which) {
							if (bazaar == 1) {
								String url1 = "bazaar://details?id="
										+ prognameID;
								Intent i1 = new Intent(Intent.ACTION_VIEW);
								i1.setData(Uri.parse(url1));
								startActivity(i1);
							} else {
								String url1 = "http://play.google.com/store/apps/details?id="
										+ prognameID;
								Intent i2 = new Intent(Intent.ACTION_VIEW);
								i2.setData(Uri.parse(url1));
								startActivity(i2);
							}
							removeDialog(0);

						}
					});

			builder3.setPositiveButton("خير",
					new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int which) {
							removeDialog(0);

						}
					});
			dialog = builder3.create();
			break;
		case 1:
			// Confirms clearing favourites: it deletes favorite.txt and the fav folder under the
			// Khabar subfolder. The "no" button does nothing, and the cached dialog is reused next
			// time.
			AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
			builder1.setTitle("مورد علاقه\u200cها");
			builder1
					.setMessage("آيا مي خواهيد اطلاعات ذخيره شده در قسمت موردعلاقه ها را پاک کنيد");
			builder1.setIcon(R.drawable.armk);
			builder1.setNegativeButton("بله",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {

							File root = new File(Environment
									.getExternalStorageDirectory(),
									"/Android/data/" + nbarname
											+ "/Khabar/favorite.txt");
							if (root.exists()) {
								root.delete();
							}
							// Runs 101 passes, but after the first successful deleteDirectory the
							// folder no longer exists, so the remaining passes find nothing to
							// delete.
							for (int i = 0; i <= 100; i++) {
								File direct = new File(
										Environment
												.getExternalStorageDirectory()
												+ "/Android/data/" + nbarname
												+ "/Khabar/fav");
								if (direct.exists()) {
									deleteDirectory(direct);
								}
							}
							Toast.makeText(list1.this,
									"مورد علاقه ها پاک شد", 20)
									.show();
						}
					});

			builder1.setPositiveButton("خير",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
						}
					});
			dialog = builder1.create();
			break;
		// Dialog 2 points to a separate Play listing whose package id is this package name with
		// "1" appended.
		case 2:
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("خريد از طريق گوگل پلي");

			builder.setMessage("براي خريد از طريق گوگل پلي لطفآ نسخه ويژه را دانلود کنيد");
			builder.setIcon(R.drawable.armk);
			builder.setNegativeButton("مشاهده نسخه ويژه",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							String url = "http://play.google.com/store/apps/details?id="
									+ nbarname + "1";
							Intent j = new Intent(Intent.ACTION_VIEW);
							j.setData(Uri.parse(url));
							startActivity(j);
						}
					});

			builder.setPositiveButton("برگشت",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							removeDialog(2);
						}
					});
			dialog = builder.create();
			break;
		// Dialog 3 offers two download servers; both start the down activity with the same keys,
		// differing only in the "downweb" base address.
		case 3:
			AlertDialog.Builder builder12 = new AlertDialog.Builder(this);
			builder12.setTitle("خريد از داخل ايران");

			builder12
					.setMessage("براي خريد از طريق حساب داخل ايران لطفآ نسخه ويژه ايران را دانلود کنيد");
			builder12.setIcon(R.drawable.armk);
			builder12.setNegativeButton("دانلود از سرور 1",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							Intent runlist = new Intent(list1.this, down.class);
							Bundle bundle = new Bundle();
							bundle.putString("downweb",
									"http://www.site.example/down/");
							bundle.putString("nbarname", nbarname);
							bundle.putString("nbarname1", nbarname1);
							runlist.putExtras(bundle);
							startActivity(runlist);
						}
					});
			builder12.setNeutralButton("دانلود از سرور 2",
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							Intent runlist = new Intent(list1.this, down.class);
							Bundle bundle = new Bundle();
							bundle.putString("downweb",
									"http://d1.vendor.example/down/");
							bundle.putString("nbarname", nbarname);
							bundle.putString("nbarname1", nbarname1);
							runlist.putExtras(bundle);
							startActivity(runlist);

						}

					});
			builder12.setPositiveButton("برگشت",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							removeDialog(3);
						}
					});
			dialog = builder12.create();
			break;
		// Dialog 4 is reached from arm0 when hamppy is 1; its first button downloads the vendor
		// market through the down activity, and the second opens the web site.
		case 4:
			AlertDialog.Builder builder123 = new AlertDialog.Builder(this);
			builder123.setTitle("دانلود مارکت");

			builder123
					.setMessage("براي مشاهده و دانلود سایر برنامه ها مارکت ما را دانلود کنيد");
			builder123.setIcon(R.drawable.armk);
			builder123.setNegativeButton("دانلود مارکت",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							Intent runlist = new Intent(list1.this, down.class);
							Bundle bundle = new Bundle();
							bundle.putString("downweb",
									"http://apk.vendor.example/apk/vendor/");
							bundle.putString("nbarname", nbarname);
							bundle.putString("nbarname1", "vendor");
							runlist.putExtras(bundle);
							startActivity(runlist);
						}
					});
			builder123.setNeutralButton("مشاهده وب سایت ما",
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							String url = "http://www.site.example";
							Intent j = new Intent(Intent.ACTION_VIEW);
							j.setData(Uri.parse(url));
							startActivity(j);
						}

					});
			builder123.setPositiveButton("برگشت",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							removeDialog(4);
						}
					});
			dialog = builder123.create();
			break;
		// Unknown ids defer to the framework, which returns null for ids it does not know.
		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}

	/**
	 * Recursively deletes files and subfolders, then the folder itself, and returns whether that
	 * final delete succeeded. When listFiles returns null, it returns true at once without
	 * deleting path.
	 */
	public static boolean deleteDirectory(File path) {
		if (path.exists()) {
			File[] files = path.listFiles();
			if (files == null) {
				return true;
			}
			for (int i = 0; i < files.length; i++) {
				if (files[i].isDirectory()) {
					deleteDirectory(files[i]);
				} else {
					files[i].delete();
				}
			}
		}
		// Also handles a plain file or a missing path: a file is deleted directly, and a missing
		// path returns false.
		return (path.delete());
	}

	/**
	 * Reads the purchase flag under the preference key from both the package-named store and the
	 * default store. A value of 1 in either one sets xaridshode to 1, while 0 or absence leaves
	 * the static value unchanged.
	 */
	public void loadSavedPreferences() {
		SharedPreferences sp = getApplicationContext().getSharedPreferences(
				nbarname, MODE_WORLD_READABLE);
		Integer name = sp.getInt(preference, 0);
		if (name == 1) {
			xaridshode = 1;
		}
		sp = PreferenceManager.getDefaultSharedPreferences(this);
		Integer value = sp.getInt(preference, 0);
		if (value == 1) {
			xaridshode = 1;
		}
	}

	/**
	 * Writes the value under key to both preference stores, so loadSavedPreferences sees it
	 * through either one. It then finishes this screen and restarts from Splash, so the grid is
	 * rebuilt with the new flag.
	 */
	public void savePreferences(String key, Integer value) {
		SharedPreferences sp = getApplicationContext().getSharedPreferences(nbarname,
				MODE_WORLD_READABLE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(key, value); 
		// commit writes synchronously, so the value is stored before the restart below reads it.
		editor.commit(); 

		sp = PreferenceManager.getDefaultSharedPreferences(this);
		editor = sp.edit();
		editor.putInt(key, value);
		editor.commit();
		Intent runlist = new Intent(list1.this, Splash.class);
		Bundle bundle = new Bundle();
		runlist.putExtras(bundle);
		list1.this.finish();
		startActivity(runlist);
	}

	/**
	 * Grid adapter that binds each row's title, icon and background from the activity's arrays by
	 * position.
	 */
	class IconicAdapter extends ArrayAdapter<String> {
		public IconicAdapter() {
			// Passes Splash.listres as the row layout and listasli as the data, so getCount equals
			// the number of parsed titles.
			super(list1.this, Splash.listres, listasli);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View row = convertView;

			// Reused rows keep the layout they were inflated with; a theme change restarts the
			// activity, so the layout does not change while this adapter is alive.
			if (row == null) {
				LayoutInflater inflater = getLayoutInflater();
				row = inflater.inflate(Splash.listres, parent, false);
			}
			TextView label1 = (TextView) row.findViewById(R.id.SFATxt);
			label1.setTypeface(face);
			label1.setText(listasli[position]);

			ImageView label2 = (ImageView) row.findViewById(R.id.list2image);
			// Row icon is the raw resource "a<position>", e.g. "a4" for row 4; getIdentifier
			// returns 0 when none exists, and the default arm0 drawable is used instead.
			int res = getResources().getIdentifier("a" + position, "raw",
					getPackageName());
			if (res != 0) {
				label2.setImageResource(res);
			} else {
				label2.setImageResource(R.drawable.arm0);
			}

			RelativeLayout backs = (RelativeLayout) row.findViewById(R.id.back1);
			// Background comes from listres, so a locked row shows va1 and an open row shows va2.
			backs.setBackgroundResource(listres[position]);

			return (row);
		}
	}

}
