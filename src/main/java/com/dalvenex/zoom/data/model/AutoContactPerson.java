/*
 * Converts a contact person to and from a flat JSON object with the string keys id, first_name,
 * middle_name, last_name and email. The abstract class only passes its five strings up to
 * SenderValue. The nested adapter does the JSON work: it writes through the Contact accessors and
 * reads into a new ContactPersonValue. It uses one String adapter per key, each taken from the
 * Gson instance given to its constructor.
 */
package com.dalvenex.zoom.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class AutoContactPerson extends SenderValue {
  AutoContactPerson(String id, String firstName, String middleName, String lastName, String email) {
    super(id, firstName, middleName, lastName, email);
  }

  public static final class AutoContactPersonAdapter extends TypeAdapter<Contact> {
    private final TypeAdapter<String> idAdapter;

    private final TypeAdapter<String> firstNameAdapter;

    private final TypeAdapter<String> middleNameAdapter;

    private final TypeAdapter<String> lastNameAdapter;

    private final TypeAdapter<String> emailAdapter;

    public AutoContactPersonAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(String.class);
      this.firstNameAdapter = gson.getAdapter(String.class);
      this.middleNameAdapter = gson.getAdapter(String.class);
      this.lastNameAdapter = gson.getAdapter(String.class);
      this.emailAdapter = gson.getAdapter(String.class);
    }

    /**
     * Writes all five keys in the same fixed order on every call. A null accessor value is still
     * passed to the String adapter, so how it appears depends on the writer's null settings.
     */
    @Override
    public void write(JsonWriter out, Contact value)
        throws IOException {
      out.beginObject();
      out.name("id");
      this.idAdapter.write(out, value.id());
      out.name("first_name");
      this.firstNameAdapter.write(out, value.firstName());
      out.name("middle_name");
      this.middleNameAdapter.write(out, value.middleName());
      out.name("last_name");
      this.lastNameAdapter.write(out, value.lastName());
      out.name("email");
      this.emailAdapter.write(out, value.email());
      out.endObject();
    }

    /**
     * Each local starts as null and is set only by a matching key with a non-null value. A missing
     * key, a JSON null or an unknown key therefore leaves that field null. If a key repeats, the
     * last value wins.
     */
    @Override
    public Contact read(JsonReader in) throws IOException {
      String id = null;
      String firstName = null;
      String middleName = null;
      String lastName = null;
      String email = null;
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        // The null check runs before the switch, so a JSON null is consumed here and never reaches
        // a String adapter.
        if (in.peek() == JsonToken.NULL) {
          in.skipValue();
          continue;
        }
        switch (name) {
          case "id":
            id = idAdapter.read(in);
            break;
          case "first_name":
            firstName = firstNameAdapter.read(in);
            break;
          case "middle_name":
            middleName = middleNameAdapter.read(in);
            break;
          case "last_name":
            lastName = lastNameAdapter.read(in);
            break;
          case "email":
            email = emailAdapter.read(in);
            break;
          default:
            // An unknown key's value is skipped whole, including any nested object or array, which
            // keeps the reader in step for the next name.
            in.skipValue();
        }
      }
      in.endObject();
      return new ContactPersonValue(id, firstName, middleName, lastName, email);
    }
  }
}
