/*
 * Checks that ModelSerializer turns each filter builder into the flat string map sent as query
 * parameters, and then that the seeded server filters by those values.
 */
package com.dalvenex.zoom.data;

import static org.junit.Assert.assertEquals;

import com.dalvenex.zoom.AppTestCase;
import com.dalvenex.zoom.data.helper.ModelSerializer;
import com.dalvenex.zoom.data.model.Booking;
import com.dalvenex.zoom.data.remote.model.BookingFilterData;
import com.dalvenex.zoom.data.remote.model.CountParamBase;
import com.dalvenex.zoom.data.remote.model.FilterPackagesParamBase;
import com.dalvenex.zoom.data.remote.model.GetPackagesParamBase;
import com.dalvenex.zoom.di.GsonFactory;

import org.junit.Test;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The filter models flattened into the query names that the server reads (stubs/.../Store). */
public class ModelSerializerTest extends AppTestCase {

    @Test
    public void filterModelsGiveTheQueryNamesTheServerReads() {
        ModelSerializer serializer = new ModelSerializer(GsonFactory.create().get());
        // Labels are joined with a comma, so [1, 5] becomes "1,5", and the page number becomes
        // text.
        assertEquals(map("bookingFilter", "1,5", "from_date", "2017-05-01", "to_date", "2017-05-31", "page", "2"),
                serializer.toStringMap(BookingFilterData.builder().labels(Arrays.asList("1", "5"))
                        .startDate("2017-05-01").endDate("2017-05-31").page(2).build()));
        // No page was set here, yet "page" is "1": for this builder an unset page defaults to 1.
        assertEquals(map("selectedStatus", "6", "from_date", "2017-05-01", "to_date", "2017-05-31", "page", "1"),
                serializer.toStringMap(FilterPackagesParamBase.builder().tags(Collections.singletonList("6"))
                        .startDate("2017-05-01").endDate("2017-05-31").build()));
        // Fields left unset are left out entirely, leaving only the keyword under trackingNumber.
        assertEquals(map("trackingNumber", "ZM1"),
                serializer.toStringMap(GetPackagesParamBase.builder().keyword("ZM1").build()));
        // The 15:30 time of day is dropped: both bounds serialize as the bare day 2017-05-12.
        Date day = new GregorianCalendar(2017, Calendar.MAY, 12, 15, 30).getTime();
        assertEquals(map("from_date", "2017-05-12", "to_date", "2017-05-12"),
                serializer.toStringMap(CountParamBase.builder().from(day).to(day).build()));
    }

    @Test
    public void theServerAppliesTheFlattenedFilters() {
        signIn();
        AccountRepository repository = repository();
        List<Booking> cancelled = repository.getFilteredBookings(
                BookingFilterData.builder().labels(Collections.singletonList("5")).build()).toBlocking().single().getData();
        // Label 5 matches bookings with status id 5; the seed data holds exactly one.
        assertEquals(1, cancelled.size());
        assertEquals(5, cancelled.get(0).getBookingStatusId());
        // The lowercase keyword still finds the uppercase tracking number, so the server's match
        // ignores case.
        assertEquals("ZM1000001", repository.getPackages(GetPackagesParamBase.builder().keyword("zm1000001").build())
                .toBlocking().single().getData().get(0).trackingNumber());
        // 30L keeps the product a long: 30 days is 2,592,000,000 ms, which is past int's limit of
        // 2,147,483,647.
        Date monthAgo = new Date(System.currentTimeMillis() - 30L * 24 * 3600 * 1000);
        // Six seeded packages fall within the last 30 days.
        assertEquals(6, (int) repository.getPackagesCount(CountParamBase.builder().from(monthAgo).to(new Date()).build())
                .toBlocking().single().getData());
    }

    private static Map<String, String> map(String... pairs) {
        Map<String, String> map = new HashMap<>();
        // Arguments alternate key and value; an odd count throws ArrayIndexOutOfBoundsException on
        // the last key.
        for (int i = 0; i < pairs.length; i += 2) map.put(pairs[i], pairs[i + 1]);
        return map;
    }
}
