/*
 * Builds a ListView in code and fills it from a contacts-provider query made each time the view is
 * created, drawing each row from the platform's two-line layout. readContacts returns every phone
 * row sorted by display name, and the adapter's getView writes the name and number into the row's
 * two text views.
 */
package ir.lansatia.SHZToolBox;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone's contacts, read through the contacts provider (ContactActivity adds it once the contacts permission is
 * granted): each contact's name and number, by name. Its row data is Contact.
 */
public class ContactsFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(requireContext());
        List<Contact> contacts = readContacts();
        // text1 is named so the base adapter can bind its own text first; getView then overwrites
        // it with the name and puts the number in text2.
        list.setAdapter(new ArrayAdapter<Contact>(requireContext(), android.R.layout.simple_list_item_2,
                android.R.id.text1, contacts) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                Contact contact = getItem(position);
                ((TextView) row.findViewById(android.R.id.text1)).setText(contact.name);
                ((TextView) row.findViewById(android.R.id.text2)).setText(contact.number);
                return row;
            }
        });
        return list;
    }

    private List<Contact> readContacts() {
        List<Contact> contacts = new ArrayList<>();
        // The query runs over phone data rows, so a contact with two numbers yields two entries.
        // The photo columns are stored on Contact, but rows show only name and number.
        String[] projection = {Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER, Phone.PHOTO_THUMBNAIL_URI, Phone.PHOTO_ID};
        // Try-with-resources closes the cursor, and a null cursor from the resolver just ends the
        // loop, giving an empty list.
        try (Cursor cursor = requireContext().getContentResolver().query(Phone.CONTENT_URI, projection, null, null,
                Phone.DISPLAY_NAME + " ASC")) {
            while (cursor != null && cursor.moveToNext()) {
                Contact contact = new Contact();
                // getColumnIndexOrThrow throws if a requested column is absent, rather than
                // returning -1.
                contact.ContactID = cursor.getLong(cursor.getColumnIndexOrThrow(Phone.CONTACT_ID));
                contact.name = cursor.getString(cursor.getColumnIndexOrThrow(Phone.DISPLAY_NAME));
                contact.number = cursor.getString(cursor.getColumnIndexOrThrow(Phone.NUMBER));
                contact.THUMBNAIL_URI = cursor.getString(cursor.getColumnIndexOrThrow(Phone.PHOTO_THUMBNAIL_URI));
                contact.PhotoID = cursor.getLong(cursor.getColumnIndexOrThrow(Phone.PHOTO_ID));
                contacts.add(contact);
            }
        }
        return contacts;
    }
}
