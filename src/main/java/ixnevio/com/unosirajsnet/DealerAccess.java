/*
 * Handles dealer sign-in: a click on the send button reads the trimmed username and password,
 * checks connectivity, and posts them through the Retrofit login call. The asynchronous callback
 * maps the server's code string to an outcome. "200" opens the dealer dashboard with the returned
 * id and name, while "1", "2" and any other code each show a toast in a different style. The
 * shared progress dialog is shown before the connectivity check and dismissed on the offline path
 * and after every HTTP response.
 */
package ixnevio.com.unosirajsnet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import ixnevio.com.unosirajsnet.config.ApiConfig;
import ixnevio.com.unosirajsnet.config.InternetConnection;
import ixnevio.com.unosirajsnet.config.RetrofitClient;
import ixnevio.com.unosirajsnet.model.ServerResponseModel;
import ixnevio.com.unosirajsnet.utils.LoadingUtils;

import com.shashank.sony.fancytoastlib.FancyToast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DealerAccess extends AppCompatActivity implements View.OnClickListener {


    private InternetConnection internetConnection;
    private LoadingUtils loadingUtils;
    private static final int MY_PERMISSIONS_REQUEST_SEND_SMS =0 ;

    private EditText userName, passWord;
    private Button sendinfo;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dealer_access);

        // Runs before the click listener is attached, so the loading and connectivity helpers
        // exist before the first click can reach onClick.
        initComponent();

        sendinfo = findViewById(R.id.sendinfo);
        sendinfo.setOnClickListener(this);

    }


    //initialize components-------------------------------------------------------->>>
    private void initComponent(){

        loadingUtils = new LoadingUtils(this);
        internetConnection = new InternetConnection(this);

    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.sendinfo) {


            // The views are looked up again on each click and both values are trimmed, so leading
            // or trailing spaces never reach the server; empty fields are still sent as they are.
            userName = findViewById(R.id.username);
            String infoUserName = userName.getText().toString().trim();

            passWord = findViewById(R.id.password);
            String infoPassWord = passWord.getText().toString().trim();



            // Shown before the connectivity check, so the offline branch below has to dismiss it
            // itself.
            loadingUtils.showProgressDialog();

            if (internetConnection.isOnline()) {


                Call<ServerResponseModel> call = RetrofitClient
                        .getRetrofitInstance()
                        .create(ApiConfig.class)
                        .dealerLogin("", infoUserName,infoPassWord );

                // enqueue runs the request off the main thread, and Retrofit on Android delivers
                // onResponse and onFailure back on the main thread, so the toasts and
                // startActivity below may touch the UI.
                call.enqueue(new Callback<ServerResponseModel>() {
                    @Override
                    public void onResponse(Call<ServerResponseModel> call, Response<ServerResponseModel> response) {
                        // A non-2xx status skips every branch and only reaches the dismiss below,
                        // so the user sees no message in that case.
                        if (response.isSuccessful()) {

                            // The outcome is decided by the body's code string, not the HTTP
                            // status; only "200" counts as a successful login.
                            if (response.body().getCode().equals("200")) {

                                // On success the message field carries the admin id, which the
                                // dashboard receives under the "admin_id" extra alongside
                                // "admin_name".
                                String admin_id = response.body().getMessage();
                                String admin_name = response.body().getName();

                                FancyToast.makeText(DealerAccess.this,"\u09a7\u09a8\u09cd\u09af\u09ac\u09be\u09a6\u0983 \u09b2\u0997 \u0987\u09a8 \u09b8\u09ab\u09b2 \u09b9\u09df\u09c7\u099b\u09c7",Toast.LENGTH_LONG,FancyToast.SUCCESS,false).show();

                                Intent intent = new Intent(DealerAccess.this,DealerDashboard.class);
                                intent.putExtra("admin_id" , admin_id);
                                intent.putExtra("admin_name" , admin_name);
                                // This activity is not finished here, so pressing Back on the
                                // dashboard returns to the login form.
                                startActivity(intent);
                            }
                            else if (response.body().getCode().equals("1")){
                                FancyToast.makeText(DealerAccess.this,"\u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u098f\u09b0 \u0998\u09b0 \u0996\u09be\u09b2\u09bf \u09b0\u09df\u09c7\u099b\u09c7",Toast.LENGTH_LONG,FancyToast.WARNING,false).show();

                            }

                            else if (response.body().getCode().equals("2")){
                                FancyToast.makeText(DealerAccess.this,"\u09aa\u09be\u09b6\u0993\u09df\u09be\u09b0\u09cd\u09a1 \u098f\u09b0 \u0998\u09b0 \u0996\u09be\u09b2\u09bf \u09b0\u09df\u09c7\u099b\u09c7",Toast.LENGTH_LONG,FancyToast.INFO,false).show();
                            }

                           else {
                                FancyToast.makeText(DealerAccess.this,"\u0986\u09aa\u09a8\u09bf \u09ad\u09c1\u09b2 \u09a4\u09a5\u09cd\u09af \u09aa\u09cd\u09b0\u09a6\u09be\u09a8 \u0995\u09b0\u09c7\u099b\u09c7\u09a8",Toast.LENGTH_LONG,FancyToast.ERROR,false).show();

                            }

                        }
                        // Reached for every HTTP response, whether successful or not, after any
                        // toast or navigation has been triggered.
                        loadingUtils.dismissProgressDialog();

                    }



                    @Override
                    public void onFailure(Call<ServerResponseModel> call, Throwable t) {
                        // On a network or parsing failure the toast is shown and this screen is
                        // closed.
                        FancyToast.makeText(DealerAccess.this, "Registration Error", Toast.LENGTH_LONG,FancyToast.ERROR,false).show();
                        finish();
                    }
                });



            }

            else {

                // No request is made while offline; the dialog opened above is closed and a
                // warning toast asks the user to check the connection.
                loadingUtils.dismissProgressDialog();
                String message = "Please check your internet connection";
                FancyToast.makeText(DealerAccess.this, message, Toast.LENGTH_LONG,FancyToast.WARNING,false).show();

            }
        }

    }
}
