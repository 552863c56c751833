/*
 * Converts a pickup-scheduling request to and from a JSON object holding a date, an address id, an
 * optional message, optional order ids and an integer flag. Write always sends the date, the
 * address and the flag, and adds message and order_id only when they are non-null. Read accepts
 * the keys in any order and builds a ScheduleParam subclass returned as PickupScheduleRequest. The
 * date's JSON form is whatever the supplied Gson's Date adapter produces.
 */
package com.dalvenex.zoom.data.remote.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

final class AutoValuePickupScheduleRequest extends ScheduleParam {

    public static final class AutoValuePickupScheduleRequestAdapter
            extends TypeAdapter<PickupScheduleRequest> {

        private final TypeAdapter<Date> getDateAdapter;
        private final TypeAdapter<Long> scheduleAddressAdapter;
        private final TypeAdapter<String> messageAdapter;
        private final TypeAdapter<String> orderIdAdapter;
        private final TypeAdapter<Integer> shopeeAdapter;

        public AutoValuePickupScheduleRequestAdapter(Gson gson) {
            // Date conversion is delegated to the Gson's own Date adapter, so any date format
            // configured on that Gson decides both the text sent and the text accepted.
            getDateAdapter          = gson.getAdapter(Date.class);
            scheduleAddressAdapter  = gson.getAdapter(Long.class);
            messageAdapter          = gson.getAdapter(String.class);
            orderIdAdapter          = gson.getAdapter(String.class);
            shopeeAdapter            = gson.getAdapter(Integer.class);
        }

        @Override
        public void write(JsonWriter writer,
                          PickupScheduleRequest value) throws IOException {
            writer.beginObject();
            writer.name("get_date");
            getDateAdapter.write(writer, value.getDate());
            // This key string must equal the one in read's switch; if the two differ, the address
            // reads back as 0.
            writer.name("schdule_address");
            scheduleAddressAdapter.write(writer, value.getAddress());
            if (value.getMessage() != null) {
                writer.name("message");
                messageAdapter.write(writer, value.getMessage());
            }
            if (value.getOrderIds() != null) {
                writer.name("order_id");
                orderIdAdapter.write(writer, value.getOrderIds());
            }
            writer.name("shopee");
            shopeeAdapter.write(writer, value.getShopee());
            writer.endObject();
        }

        @Override
        public PickupScheduleRequest read(JsonReader reader)
                throws IOException {
            // Defaults for absent or null keys: date null, address 0, message and order ids null,
            // flag 0.
            Date getDate = null;
            long scheduleAddress = 0L;
            String message = null;
            String orderIds = null;
            int shopee = 0;


            reader.beginObject();
            while (reader.hasNext()) {
                String _name = reader.nextName();
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    continue;
                }
                switch (_name) {
                    case "get_date":
                        getDate = getDateAdapter.read(reader);
                        break;
                    case "schdule_address":
                        scheduleAddress = scheduleAddressAdapter.read(reader);
                        break;
                    case "message":
                        message = messageAdapter.read(reader);
                        break;
                    case "order_id":
                        orderIds = orderIdAdapter.read(reader);
                        break;
                    case "shopee":
                        shopee = shopeeAdapter.read(reader);
                        break;
                    default:
                        reader.skipValue();
                }
            }
            reader.endObject();
            // Arguments follow the constructor order date, address, message, order ids, flag;
            // message and orderIds are both Strings and are matched only by position.
            return new AutoValuePickupScheduleRequest(getDate, scheduleAddress, message,
                    orderIds, shopee);
        }

    }

    AutoValuePickupScheduleRequest(Date date, long address, String message, String orderIds,
                                   int shopee) {
        super(date, address, message, orderIds, shopee);
    }
}
