/*
 * Lets the user fill one part of the current report with a contact's name, phone and email, taken
 * from the device contacts picker or from a scanned barcode holding JSON. onCreate reads the part
 * position from the intent and shows a ContactListFragment; the toolbar contact action asks for
 * READ_CONTACTS if needed and then opens the picker. Both result paths build a light Lanronex,
 * update the report part at partPosition, set RESULT_OK and finish. The activity closes at once
 * when ReportProvider holds no report.
 */
package com.talvivo.sdk.internal;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.talvivo.sdk.R;
import com.talvivo.sdk.databinding.WprvActivityImportContactBinding;
import com.talvivo.sdk.internal.models.WPLanronex;

import java.util.HashMap;

import lanronex.Lanronex;

public class ImportContactActivity extends BaseActivity {

    public static final String PART_POSITION = "PART_POSITION";
    public static final String THEME = "THEME";
    public static final int REQ_SCAN = 4024;
    /**
     * Request code for the system contact picker, matched in onActivityResult.
     */
    private static final int REQ_CONTACT = 5135;
    public static int REQ_IMPORT = 9382;
    public static int REQ_PERM = 8322;
    private WprvActivityImportContactBinding binding;
    /**
     * Index of the report part to update; -1 when the extra is missing, 0 when the intent has no
     * extras at all.
     */
    private int partPosition;

    /**
     * Resolves the picked contact URI to its row id, gathers name, phone and email through
     * ContactImporter, and writes them into the report part. Returns quietly on a null intent,
     * null URI or empty cursor; any exception is logged and the activity stays open.
     */
    private void loadContactFromIntent(Intent data) {
        if (data == null) {
            return;
        }
        Uri uri = data.getData();
        if (uri == null) {
            return;
        }

        Cursor cursor = null;
        try {
            //Query the content uri
            cursor = getContentResolver().query(uri, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                // contact ID column of the Contacts table
                String idContact = cursor.getString(cursor.getColumnIndex("_id"));

                HashMap<String, String> names = ContactImporter.getFullName(this, idContact);


                // Keys data2 and data3 are the given and family name columns of ContactsContract
                // structured-name rows.
                LocalContact contD = ContactImporter.create(names.get("data2"), names.get("data3"), ContactImporter.getPhone(this, idContact), ContactImporter.getEmail(this, idContact));


                // createLightLanronex takes email before phone, the reverse of
                // ContactImporter.create.
                WPLanronex lanronex = new WPLanronex(
                        Lanronex.createLightLanronex(contD.firstName(),
                                contD.lastName(),
                                contD.email(),
                                contD.phoneNumber()));
                ReportProvider.INSTANCE.getReport().getPart(partPosition).updateByLanronex(lanronex);
                setResult(RESULT_OK);
                finish();
            }
        } catch (Exception e) {
            Log.e("ImportContactActivity", e.getMessage());
        } finally {
            // Closed in finally so the cursor is released on success, when the row is missing, and
            // on exceptions alike.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Builds the launch intent carrying the part position read back in onCreate.
     */
    public static Intent getIntent(Context context, int partPosition) {
        Intent intent = new Intent(context, ImportContactActivity.class);
        intent.putExtra(PART_POSITION, partPosition);
        return intent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Two result paths: a barcode scan with JSON contact data, and a contact chosen in the
        // system picker.
        if (requestCode == REQ_SCAN) {
            if (resultCode == RESULT_OK) {
                JsonParser parser = new JsonParser();
                LocalContact cont = null;
                try {

                    // The scanner returns the contact as a JSON object string under this extra
                    // key.
                    String contactJson = ScanBarCodeActivity.BARCODE_RESULT;

                    JsonObject obj = parser.parse(data.getStringExtra(contactJson)).getAsJsonObject();

                    // Missing fields stay empty: {"firstname":"A","email":"b"} gives lastname and
                    // phone as empty strings.
                    String firstname = "";
                    String lastname = "";
                    String phone = "";
                    String email = "";

                    if (obj.has("firstname")) {
                        firstname = obj.get("firstname").getAsString();
                    }

                    if (obj.has("lastname")) {
                        lastname = obj.get("lastname").getAsString();
                    }

                    if (obj.has("phone")) {
                        phone = obj.get("phone").getAsString();
                    }

                    if (obj.has("email")) {
                        email = obj.get("email").getAsString();
                    }

                    cont = ContactImporter.create(firstname, lastname, phone, email);

                } catch (Exception e) {
                    //nothing to do
                }


                // If parsing failed, cont is still null, so this block throws and the generic
                // error toast is shown instead of finishing.
                try {

                    WPLanronex lanronex = new WPLanronex(
                            Lanronex.createLightLanronex(cont.firstName(),
                                    cont.lastName(),
                                    cont.email(),
                                    cont.phoneNumber()));

                    ReportProvider.INSTANCE.getReport().getPart(partPosition).updateByLanronex(lanronex);

                    setResult(RESULT_OK);
                    finish();
                } catch (Exception err) {
                    ToastUtil.showLongCenter(getApplicationContext(), getString(R.string.wprv_global_error));
                }
            }
        } else if (requestCode == REQ_CONTACT) {
            if (resultCode == RESULT_OK) {
                loadContactFromIntent(data);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a report there is no part to update, so the activity closes before inflating any
        // layout.
        if (!ReportProvider.INSTANCE.hasReport()) {
            finish();
            return;
        }

        binding = DataBindingUtil.setContentView(this, R.layout.wprv_activity_import_contact);

        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle(R.string.wprv_import_contact_title);
        // Get the intent extras
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            partPosition = extras.getInt(PART_POSITION, -1);
        }


        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container,
                ContactListFragment.newInstance(0, partPosition), "ContactList"
        );
        transaction.commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.wprv_menu_contact, menu);
        Drawable dr = menu.findItem(R.id.contact).getIcon();
        // MULTIPLY tints the menu icon with the active field colour.
        dr.setColorFilter(getResources().getColor(R.color.wprv_fieldActiveColor), PorterDuff.Mode.MULTIPLY);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == R.id.contact) {
            // Without READ_CONTACTS the picker is opened later from onRequestPermissionsResult;
            // with it, the picker opens at once.
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, REQ_PERM);
            } else {
                startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), REQ_CONTACT);
            }

            return true;
        } else if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQ_PERM) {
            // A denied or cancelled request, which can give an empty result array, leaves the
            // screen unchanged.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), REQ_CONTACT);
            }
        }
    }
}
