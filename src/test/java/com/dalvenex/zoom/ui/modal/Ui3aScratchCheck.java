package com.dalvenex.zoom.ui.modal;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dalvenex.zoom.ZoomApplication;
import com.dalvenex.zoom.data.AccountRepository;
import com.dalvenex.zoom.data.model.Setting;
import com.dalvenex.zoom.data.model.TimestampedName;
import com.dalvenex.zoom.server.ZoomServer;
import com.dalvenex.zoom.ui.modal.state.TimestampedNameHolder;
import com.dalvenex.zoom.ui.settings.UpdateProfileActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class Ui3aScratchCheck {
    ZoomServer server;

    @Before public void setUp() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        for (int i = 0; i < 20; i++) { Thread.sleep(50); try { shadowOf(Looper.getMainLooper()).idle(); } catch (Throwable t) { System.out.println("idle: " + t); } }
        server = ZoomServer.start(0);
        System.setProperty("zoom.api.host", server.url());
    }
    @After public void tearDown() { server.stop(); }

    interface Cond { boolean ok(); }
    static void waitFor(Cond c) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (c.ok()) return;
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", c.ok());
    }

    AccountRepository repo() {
        return ((ZoomApplication) RuntimeEnvironment.getApplication()).getAppComponent().getDataManager();
    }

    @Test public void flows() throws Exception {
        repo().login("ana@example.com", "secret123").toBlocking().first();
        for (int mode = 0; mode < 4; mode++) {
            Intent in = SelectActivity.createIntentForMode(RuntimeEnvironment.getApplication(), mode);
            ActivityController<SelectActivity> c = Robolectric.buildActivity(SelectActivity.class, in).setup();
            SelectActivity a = c.get();
            waitFor(() -> a.selectAdapter.getAdapterItemCount() > 0);
            System.out.println("mode " + mode + " title=" + a.mNavTitle.getText() + " items=" + a.selectAdapter.getAdapterItemCount()
                + " first=" + ((com.dalvenex.zoom.ui.modal.item.SelectItem) a.selectAdapter.getAdapterItem(0)).getLabel());
            a.mRecyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            a.mRecyclerView.layout(0, 0, 480, 800);
            System.out.println("  children=" + a.mRecyclerView.getChildCount());
            c.pause().stop().destroy();
        }
        List<Setting> provinces = repo().getProvinces().toBlocking().first().getData();
        System.out.println("provinces " + provinces.size());
        AtomicReference<TimestampedName> picked = new AtomicReference<>();
        ActivityController<SelectProvinceActivity> pc = Robolectric.buildActivity(SelectProvinceActivity.class,
                SelectProvinceActivity.createIntent(RuntimeEnvironment.getApplication(), provinces)).setup();
        SelectProvinceActivity p = pc.get();
        p.dataManager.observe(TimestampedNameHolder.TYPE).subscribe(h -> picked.set(h.getItem()));
        waitFor(() -> p.adapter.getAdapterItemCount() > 0);
        System.out.println("province items " + p.adapter.getAdapterItemCount());
        p.mTextSearch.setText(provinces.get(0).name().substring(0, 3));
        Thread.sleep(300);
        waitFor(() -> p.adapter.getAdapterItemCount() >= 1);
        System.out.println("after search '" + p.mTextSearch.getText() + "' " + p.adapter.getAdapterItemCount());
        SelectProvinceActivity.onItemClick(p, null, null, p.adapter.getAdapterItem(0), 0);
        Intent next = shadowOf(p).getNextStartedActivity();
        System.out.println("started " + next.getComponent() + " provinceID=" + next.getIntExtra("provinceID", -1));
        ActivityController<SelectCityActivity> cc = Robolectric.buildActivity(SelectCityActivity.class, next).setup();
        SelectCityActivity city = cc.get();
        waitFor(() -> city.adapter.getAdapterItemCount() > 0);
        System.out.println("city items " + city.adapter.getAdapterItemCount());
        SelectCityActivity.onItemClick(city, null, null, city.adapter.getAdapterItem(0), 0);
        waitFor(() -> picked.get() != null);
        System.out.println("picked " + picked.get().getName() + " finishing city=" + city.isFinishing() + " province=" + p.isFinishing());

        ActivityController<UpdateProfileActivity> uc = Robolectric.buildActivity(UpdateProfileActivity.class).setup();
        System.out.println("update profile name=" + ((android.widget.TextView) uc.get().findViewById(com.dalvenex.zoom.R.id.text_name)).getText());
    }
}
