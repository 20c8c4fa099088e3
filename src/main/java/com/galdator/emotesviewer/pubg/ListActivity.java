/*
 * Shows the items of one crate, picked by the integer extra "list", as a vertical RecyclerView
 * list, and runs background music alongside it. onCreate sets the title from a fixed table, then
 * builds Category entries from three parallel arrays (names, drop chances, drawables) for that
 * crate and hands the shared items list to an EmoteListAdapter. If the saved music setting is 0,
 * it binds to and starts MusicService; onPause pauses playback only when the screen is off, and
 * onResume resumes it. onDestroy unbinds and stops the service and stops the ActivityController
 * that onCreate built and started last.
 */
package com.galdator.emotesviewer.pubg;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.crates.ListMusicListener;
import app.crates.ListServiceConnection;
import app.crates.adapter.EmoteListAdapter;
import app.crates.controller.ActivityController;
import app.crates.model.Category;

import com.galdator.emotesviewer.pubg.services.MusicService;

import common.ui.recycler.util.RecyclerViewHelper;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import java.util.ArrayList;

/**
 * The activity's state lives in public fields. onCreate fills them, and onDestroy releases the
 * service binding and stops the controller.
 */
public class ListActivity extends AppCompatActivity {
    /**
     * True once bindService has been called in onCreate, whether or not the bind succeeded.
     * onDestroy checks it before unbinding and then resets it, because unbindService on a
     * connection that was never bound throws IllegalArgumentException.
     */
    public boolean bound = false;
    /**
     * Stays null until it is assigned, for example through setMusicService. Binding delivers the
     * service asynchronously, and it is never delivered when music is off, so onPause and onResume
     * check for null first.
     */
    public MusicService musicService;
    /**
     * Created with the activity and passed to both bindService and unbindService. Android matches
     * a binding by its connection object, so the same instance must be used for both calls.
     */
    public final ServiceConnection serviceConnection = new ListServiceConnection(this);
    public ActivityController helper;
    /**
     * Filled once in onCreate and handed by reference to the adapter. Its order is the array order
     * of the chosen crate, which is the order the rows are shown in.
     */
    public final ArrayList<Category> items = new ArrayList<>();
    /**
     * Expected to be 0 to 13, matching the title table. It defaults to 0 when the intent has no
     * "list" extra.
     */
    public int crateIndex = 0;
    /**
     * Only the value 0 starts the music service; any other stored value leaves music off for this
     * screen.
     */
    public int musicSetting = 0;

    /**
     * Runs its steps in a fixed order: layout, music preference, title, the list for the selected
     * crate, the music service, and the controller. Every crate case below repeats the same
     * list-building steps with its own data.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById call; before the layout is set, the title and
        // recycler lookups return null.
        setContentView(R.layout.activity_list);
        // The "MyMusic" file and "music" key must match wherever the setting is written.
        SharedPreferences shared = getSharedPreferences("MyMusic", Context.MODE_PRIVATE);
        // Defaults to 0 when the key was never written, so music is on unless a non-zero value was
        // saved.
        musicSetting = shared.getInt("music", 0);

        Intent intent = getIntent();
        // A missing extra gives 0. That leaves the title blank and, since the switch has no case
        // 0, the list empty.
        crateIndex = intent.getIntExtra("list", 0);
        TextView name = findViewById(R.id.list_name);
        // Indexed directly by crateIndex. It has 14 entries with a blank one at index 0, so 5
        // shows "Militia Crate", and any index outside 0 to 13 throws
        // ArrayIndexOutOfBoundsException here before any list is built.
        String[] names = {"", "East Erangel Police Crate", "Fall 2018 Crate", "Aviator Crate", "Fever Crate", "Militia Crate", "Desperado Crate", "Biker Crate", "Survivor Crate", "Wanderer Crate", "Gamescom Crate", "Raider Crate", "Triumph Crate", "Equinox Crate"};
        name.setText(names[crateIndex]);
        // Cases 1 to 13 each build one crate's list. There is no default, so any other index
        // leaves the recycler without an adapter.
        switch (crateIndex) {
            // Every case has the same shape: find the recycler, apply the shared layout and
            // caching helpers with the same arguments, declare three parallel arrays, fill items,
            // then attach an adapter.
            case 1:
                RecyclerView polList = findViewById(R.id.list_recycler);
                RecyclerViewHelper.setupLayout(this, RecyclerView.VERTICAL, false, polList);
                RecyclerViewHelper.setupCaching(polList, OverScrollDecoratorHelper.ORIENTATION_VERTICAL, true, 20, true, View.DRAWING_CACHE_QUALITY_HIGH);
                // Position i of this array is the picture for position i of polNames and
                // polChances. The three arrays must stay aligned when any of them is edited.
                int[] polImages = {R.drawable.pol1, R.drawable.pol2, R.drawable.pol3, R.drawable.pol4, R.drawable.pol5, R.drawable.pol6, R.drawable.pol7, R.drawable.pol8, R.drawable.pol9, R.drawable.pol10, R.drawable.pol11, R.drawable.pol12, R.drawable.pol13, R.drawable.pol14};
                String[] polNames = {"Industrial Security - AKM", "Vikendi Elite Attendant Uniform", "Constable's Coat", "Constable's Hat", "\"Baby Bear\" Face Mask", "Vikendi Elite Attendant Hat", "Constable's Pants", "East Erangel Police Shirt", "Sweater and Dress Shirt (Beige)", "Constable's Gloves", "\"Baby Bear\" Face Shirt", "Vikendi Elite Attendant Shoes", "Pilot Pants (Beige)", "Fancy Shoes"};
                // The chances are kept as display strings including the percent sign, so nothing
                // parses them. Here they run from the rarest item to the most common.
                String[] polChances = {"0.16%", "0.32%", "0.32%", "0.60%", "1.30%", "1.30%", "2.50%", "4.50%", "4.50%", "4.50%", "20.00%", "20.00%", "20.00%", "20.00%"};
                int polCounter = 0;
                // The loop walks the names, and the counter indexes the other two arrays. Those
                // arrays must be at least as long as the names: extra entries are ignored, and a
                // shorter array throws ArrayIndexOutOfBoundsException.
                for (String s : polNames) {
                    // On the first pass this adds Category("Industrial Security - AKM", "0.16%",
                    // pol1). On the last pass, with the counter at 13, it adds "Fancy Shoes" at
                    // "20.00%" with pol14.
                    items.add(new Category(s, polChances[polCounter], polImages[polCounter]));
                    polCounter++;
                }
                RecyclerView.Adapter polAdapter = new EmoteListAdapter(this, items);
                // This must happen before setAdapter. RecyclerView.Adapter throws
                // IllegalStateException if stable ids are changed while observers are registered,
                // and setAdapter registers one.
                polAdapter.setHasStableIds(true);
                polList.setAdapter(polAdapter);
                break;
            // Fourteen entries. The two rarest items share "0.08%", and the last four share
            // "20.00%".
            case 2:
                RecyclerView fallList = findViewById(R.id.list_recycler);
                RecyclerViewHelper.setupLayout(this, RecyclerView.VERTICAL, false, fallList);
                RecyclerViewHelper.setupCaching(fallList, OverScrollDecoratorHelper.ORIENTATION_VERTICAL, true, 20, true, View.DRAWING_CACHE_QUALITY_HIGH);
                int[] fallImages = {R.drawable.fall1, R.drawable.fall2, R.drawable.fall3, R.drawable.fall4, R.drawable.fall5, R.drawable.fall6, R.drawable.fall7, R.drawable.fall8, R.drawable.fall9, R.drawable.fall10, R.drawable.fall11, R.drawable.fall12, R.drawable.fall13, R.drawable.fall14};
                String[] fallNames = {"Bomber Jacket (Mustard)", "Suit Coat (Gray)", "Jungle Leggings", "Woven Sun Hat", "Born to Survive Shorts", "Pochinki Fellas Jersey", "Tweed Vest (Gray)", "Striped Slippers (Pink)", "Kicks (Red)", "Suit Pants (Gray)", "Long Sleeved Turtleneck (Burgundy)", "Loafers (Brown)", "Slip-ons (Gray)", "Slippers (Black)"};
                String[] fallChances = {"0.08%", "0.08%", "0.32%", "0.32%", "0.60%", "1.30%", "1.30%", "4.00%", "6.00%", "6.00%", "20.00%", "20.00%", "20.00%", "20.00%"};
                int fallCounter = 0;
                for (String s : fallNames) {
                    items.add(new Category(s, fallChances[fallCounter], fallImages[fallCounter]));
                    fallCounter++;
                }
                RecyclerView.Adapter fallAdapter = new EmoteListAdapter(this, items);
                fallAdapter.setHasStableIds(true);
                fallList.setAdapter(fallAdapter);
                break;
            // Fifteen entries, one more than cases 1 and 2, so all three arrays carry a fifteenth
            // element.
            case 3:
                RecyclerView avList = findViewById(R.id.list_recycler);
                RecyclerViewHelper.setupLayout(this, RecyclerView.VERTICAL, false, avList);
                RecyclerViewHelper.setupCaching(avList, OverScrollDecoratorHelper.ORIENTATION_VERTICAL, true, 20, true, View.DRAWING_CACHE_QUALITY_HIGH);
                int[] avImages = {R.drawable.aviator1, R.drawable.aviator2, R.drawable.aviator3, R.drawable.aviator4, R.drawable.aviator5, R.drawable.aviator6, R.drawable.aviator7, R.drawable.aviator8, R.drawable.aviator9, R.drawable.aviator10, R.drawable.aviator11, R.drawable.aviator12, R.drawable.aviator13, R.drawable.aviator14, R.drawable.aviator15};
                String[] avNames = {"Fringed Hotpants", "Leather \"Skyrocket\" Jacket", "Violent Violet Jacket", "Desert Shemagh", "Pilot Pants", "Vintage Aviator Goggles", "Lazy Sunday Sweatpants", "Lightbringer Shirt", "Feathered Shirt", "Denim Shirt with Necktie", "Countryside Sneakers", "Snake Skin Sneakers", "Tactical Gloves", "Paddy Cap", "Suede Aviator Cap"};
                String[] avChances = {"0.16%", "0.32%", "0.32%", "0.60%", "1.30%", "1.30%", "2.50%", "4.50%", "4.50%", "4.50%", "10.00%", "10.00%", "20.00%", "20.00%", "20.00%"};
                int avCounter = 0;
                for (String s : avNames) {
                    items.add(new Category(s, avChances[avCounter], avImages[avCounter]));
                    avCounter++;
                }
                RecyclerView.Adapter avAdapter = new EmoteListAdapter(this, items);
                avAdapter.setHasStableIds(true);
                avList.setAdapter(avAdapter);
                break;
            // The drawables are not in numeric order because each one is paired by position. For
            // example, "Zest Checkered Skirt" at "0.16%" gets fev12, and "Cropped Corset" gets
            // fev4. Reordering one array without the other two puts pictures and chances on the
            // wrong names.
            case 4:
                RecyclerView fevList = findViewById(R.id.list_recycler);
                RecyclerViewHelper.setupLayout(this, RecyclerView.VERTICAL, false, fevList);
                RecyclerViewHelper.setupCaching(fevList, OverScrollDecoratorHelper.ORIENTATION_VERTICAL, true, 20, true, View.DRAWING_CACHE_QUALITY_HIGH);
                int[] fevImages = {R.drawable.fev12, R.drawable.fev4, R.drawable.fev13, R.drawable.fev15, R.drawable.fev6, R.drawable.fev16, R.drawable.fev11, R.drawable.fev5, R.drawable.fev14, R.drawable.fev17, R.drawable.fev3, R.drawable.fev9, R.drawable.fev7, R.drawable.fev1, R.drawable.fev2, R.drawable.fev8, R.drawable.fev10, R.drawable.fev18};
                String[] fevNames = {"Zest Checkered Skirt", "Cropped Corset", "Zest Denim Jacket", "Zest Retro Jacket", "Floral Retro Jacket", "Zest Silk Scarf", "Zest Bootcut Pants", "Denim Bootcut Pants", "Zest Loafers with socks", "Zest Sunglasses", "Combat Pants (Coral)", "Retro Polo Shirt", "Hi-top Canvas Sneakers", "Checkered Shirt (Coral)", "Combat Gloves (Khaki)", "Mesh Polo Shirt", "School Shoes (Beige)", "Zest Turtleneck (White)"};
                String[] fevChances = {"0.16%", "0.32%", "0.32%", "0.60%", "1.30%", "1.30%", "2.50%", "4.50%", "4.50%", "4.50%", "5.00%", "5.00%", "10.00%", "10.00%", "10.00%", "10.00%", "15.00%", "15.00%"};
                int fevCounter = 0;
                for (String s : fevNames) {
                    items.add(new Category(s, fevChances[fevCounter], fevImages[fevCounter]));
                    fevCounter++;
                }
                RecyclerView.Adapter fevAdapter = new EmoteListAdapter(this, items);
                fevAdapter.setHasStableIds(true);
                fevList.setAdapter(fevAdapter);
                break;
            // Nineteen entries. The chances go down to "0.0064%"; they are shown exactly as
            // written, so the decimal places stay as typed.
            case 5:
                RecyclerView milList = findViewById(R.id.list_recycler);
                RecyclerViewHelper.setupLayout(this, RecyclerView.VERTICAL, false, milList);
                RecyclerViewHelper.setupCaching(milList, OverScrollDecoratorHelper.ORIENTATION_VERTICAL, true, 20, true, View.DRAWING_CACHE_QUALITY_HIGH);
                int[] milImages = {R.drawable.mil12, R.drawable.mil4, R.drawable.mil5, R.drawable.mil10, R.drawable.mil3, R.drawable.mil9, R.drawable.mil6, R.drawable.mil18, R.drawable.mil1, R.drawable.mil8, R.drawable.mil2, R.drawable.mil17, R.drawable.mil7, R.drawable.mil13, R.drawable.mil11, R.drawable.mil19, R.drawable.mil14, R.drawable.mil15, R.drawable.mil16};
                String[] milNames = {"Military Skirt (Black)", "Cowboy Hat (White)", "Faux Leather Jacket", "Military Jacket (Black)", "Cowboy Hat (Brown)", "Military Cap (Black)", "Leather Bootcut Pants", "Vintage Gas Mask", "Battle Belt", "Military Boots (Black)", "Camo Tank Top (Red)", "Utility Belt (Brown)", "Long Sleeved Turtleneck (Black)", "Military Trousers (Black)", "Military Shirt (Gray)", "Vintage Polo Shirt", "Polo Shirt (Pink)", "Raglan T-shirt (Red/White)", "Tank-top (Gray)"};
                String[] milChances = {"0.0064%", "0.0128%", "0.0128%", "0.028%", "0.05%", "0.05%", "0.08%", "0.28%", "0.28%", "0.40%", "1.40%", "1.40%", "3.00%", "6.50%", "6.50%", "20.00%", "20.00%", "20.00%", "20.00%"};
                int milCounter = 0;
                for (String s : milNames) {
                    items.add(new Category(s, milChances[milCounter], milImages[milCounter]));
                    milCounter++;
                }
                RecyclerView.Adapter milAdapter = new EmoteListAdapter(this, items);
                milAdapter.setHasStableIds(true);
                milList.setAdapter(milAdapter);
                break;
            // The same three parallel arrays are laid out across several lines, with 22 entries
            // each. The fourth name contains a newline character, which is stored as part of the
            // name.
            case 6:
                RecyclerView desList = findViewById(R.id.list_recycler);
                RecyclerViewHelper.setupLayout(this, RecyclerView.VERTICAL, false, desList);
                RecyclerViewHelper.setupCaching(desList, OverScrollDecoratorHelper.ORIENTATION_VERTICAL, true, 20, true, View.DRAWING_CACHE_QUALITY_HIGH);
                int[] desImages = {
                    R.drawable.des6, R.drawable.des11, R.drawable.des12, R.drawable.des14, R.drawable.des1,
                    R.drawable.des5, R.drawable.des8, R.drawable.des7, R.drawable.des21, R.drawable.des13,
                    R.drawable.des10, R.drawable.des3, R.drawable.des19, R.drawable.des4, R.drawable.des16,
                    R.drawable.des17, R.drawable.des18, R.drawable.des9, R.drawable.des15, R.drawable.des22,
                    R.drawable.des2, R.drawable.des20
                };
                String[] desNames = {
                    "Cloth Mask (Leopard)", "Leather Hoodie (Black)", "Leather Hoodie (White)",
                    "Long-Sleeved Leather\nShirt", "Aviator Sunglasses", "Checkered Jacket", "Horn-Rimmed Glasses (Brown)",
                    "Horn-Rimmed Glasses (Black)", "Training Pants (Light Blue)", "Long Leather Boots (Brown)",
                    "Leather Boots (Brown)", "Baggy Pants (Brown)", "Striped Shirt (Gray)", "Beanie (Brown)",
                    "Punk Knuckle Gloves (Red)", "Sleeveless Turtleneck (Black)", "Sleeveless Turtleneck (Gray)",
                    "Leather Boots (Black)", "Punk Knuckle Gloves (Black)", "Wide Pants (Red)",
                    "Baggy Pants (Black)", "Striped Tank-top"
                };
                String[] desChances = {
                    "0.16%", "0.32%", "0.32%", "0.60%", "1.30%", "1.30%", "2.50%", "4.50%", "4.50%",
                    "5.00%", "5.00%", "5.00%", "5.00%", "5.00%", "7.00%", "7.00%", "7.50%", "7.50%", "7.50%", "7.50%", "8.00%", "8.00%"
                };
                int desCounter = 0;
                for (String s : desNames) {
                    items.add(new Category(s, desChances[desCounter], desImages[desCounter]));
                    desCounter++;
                }
                RecyclerView.Adapter desAdapter = new EmoteListAdapter(this, items);
                desAdapter.setHasStableIds(true);
                desList.setAdapter(desAdapter);
                break;
            // Twenty-six entries. The names array continues across lines, but the position pairing
            // with bikImages and bikChances still holds.
            case 7:
                RecyclerView bikList = findViewById(R.id.list_recycler);
                RecyclerViewHelper.setupLayout(this, RecyclerView.VERTICAL, false, bikList);
                RecyclerViewHelper.setupCaching(bikList, OverScrollDecoratorHelper.ORIENTATION_VERTICAL, true, 20, true, View.DRAWING_CACHE_QUALITY_HIGH);
                int[] bikImages = {R.drawable.biker5, R.drawable.biker22, R.drawable.biker21, R.drawable.biker1, R.drawable.biker7, R.drawable.biker4, R.drawable.biker11, R.drawable.biker15, R.drawable.biker25, R.drawable.biker8, R.drawable.biker13, R.drawable.biker3, R.drawable.biker12, R.drawable.biker23, R.drawable.biker20, R.drawable.biker9, R.drawable.biker2, R.drawable.biker24, R.drawable.biker17, R.drawable.biker19, R.drawable.biker16, R.drawable.biker26, R.drawable.biker14, R.drawable.biker6, R.drawable.biker10, R.drawable.biker18};
                String[] bikNames = {"Cloth Mask (Checkered)", "Biker Jacket (Brown)", "Biker Jacket (Black)", "Aviator Goggles", "Floral Shirt (Black)", "Biker Pants (Gray)", "Padded Jacket (Purple)", "Princess Power Tank-top", "Sneakers (Black)", "Floral Shirt (White)",
                        "Patrol Cap (Gray)", "Biker Pants (Black)", "Patrol Cap (Brown)", "Sleeveless Turtleneck (Gray)", "Skinny Jeans (Pink)", "Gas Mask (Half)", "Beanie (Gray)", "Sleeveless Turtleneck (Red)", "School Shoes (Black)", "Skinny Jeans (Khaki)", "Raglan Shirt", "T-shirt (Pink striped)",
                        "Polka Dot T-shirt", "Dirty Long-Sleeved T-shirt", "Long-Sleeved T-shirt (Red)", "School Shoes (Brown)"};
                String[] bikChances = {"0.01%", "0.01%", "0.01%", "0.03%", "0.05%", "0.05%", "0.06%", "0.06%", "0.26%", "0.26%", "0.40%", "0.40%", "1.20%", "1.20%", "2.50%", "4.50%", "4.50%", "4.50%", "5.00%", "5.00%", "10.00%", "10.00%", "10.00%", "10.00%", "15.00%", "15.00%"};
                int bikCounter = 0;
                for (String s : bikNames) {
                    items.add(new Category(s, bikChances[bikCounter], bikImages[bikCounter]));
                    bikCounter++;
                }
                RecyclerView.Adapter bikAdapter = new EmoteListAdapter(this, items);
                bikAdapter.setHasStableIds(true);
                bikList.setAdapter(bikAdapter);
                break;
            // The chance sequence here matches cases 7 and 9 value for value. Each case keeps its
            // own copy, so editing one leaves the others unchanged.
            case 8:
                final RecyclerView surList = findViewById(R.id.list_recycler);
                RecyclerViewHelper.setupLayout(this, RecyclerView.VERTICAL, false, surList);
                RecyclerViewHelper.setupCaching(surList, OverScrollDecoratorHelper.ORIENTATION_VERTICAL, true, 20, true, View.DRAWING_CACHE_QUALITY_HIGH);
                int[] surImages = {R.drawable.sur14, R.drawable.sur20, R.drawable.sur23, R.drawable.sur26, R.drawable.sur22, R.drawable.sur21, R.drawable.sur19, R.drawable.sur16, R.drawable.sur4, R.drawable.sur5, R.drawable.sur18, R.drawable.sur15, R.drawable.sur17, R.drawable.sur13, R.drawable.sur11, R.drawable.sur10, R.drawable.sur24, R.drawable.sur2, R.drawable.sur12, R.drawable.sur3, R.drawable.sur1, R.drawable.sur25, R.drawable.sur9, R.drawable.sur7, R.drawable.sur8, R.drawable.sur6};
                String[] surNames = {"Mini-skirt (Purple)", "Trench Coat (Black)", "Trench Coat (Red)", "Female Tuxedo Jacket (Purple)", "Trench Coat (Gray)", "Trench Coat (Camel)", "Slacks (Purple)", "Padded Jacket (Camo)", "Checked Shirt (Red)", "Checked Shirt (White)", "Shirt (White)", "Padded Jacket (Beige)", "Padded Jacket (Khaki)", "Matched Shirt (Gray)", "Fingerless Gloves (Tan)", "Fingerless Gloves (Camo)", "Vintage Baseball Cap (Black)", "Beanie", "Boots (Gray)", "Brown Hi-top Trainers", "Baseball Cap", "Vintage Baseball Cap (White)", "Combat Pants (White)",
                        "Combat Pants (Blue)", "Combat Pants (Camo)", "Combat Pants (Black)"};
                String[] surChances = {"0.01%", "0.01%", "0.01%", "0.03%", "0.05%", "0.05%", "0.06%", "0.06%", "0.26%", "0.26%", "0.40%", "0.40%", "1.20%", "1.20%", "2.50%", "4.50%", "4.50%", "4.50%", "5.00%", "5.00%", "10.00%", "10.00%", "10.00%", "10.00%", "15.00%", "15.00%"};
                int surCounter = 0;
                for (String s : surNames) {
                    items.add(new Category(s, surChances[surCounter], surImages[surCounter]));
                    surCounter++;
                }
                RecyclerView.Adapter surAdapter = new EmoteListAdapter(this, items);
                surAdapter.setHasStableIds(true);
                surList.setAdapter(surAdapter);
                break;
            // Twenty-six entries. The first pairs "Pleated Mini-skirt (Blue)" with wan18 and
            // "0.01%".
            case 9:
                RecyclerView wanList = findViewById(R.id.list_recycler);
                RecyclerViewHelper.setupLayout(this, RecyclerView.VERTICAL, false, wanList);
                RecyclerViewHelper.setupCaching(wanList, OverScrollDecoratorHelper.ORIENTATION_VERTICAL, true, 20, true, View.DRAWING_CACHE_QUALITY_HIGH);
                int[] wanImages = {R.drawable.wan18, R.drawable.wan19, R.drawable.wan12, R.drawable.wan16, R.drawable.wan20, R.drawable.wan1, R.drawable.wan21, R.drawable.wan22, R.drawable.wan17, R.drawable.wan9, R.drawable.wan11, R.drawable.wan4, R.drawable.wan3, R.drawable.wan10, R.drawable.wan2, R.drawable.wan7, R.drawable.wan5, R.drawable.wan6,
                        R.drawable.wan8, R.drawable.wan25, R.drawable.wan14, R.drawable.wan15, R.drawable.wan13, R.drawable.wan23, R.drawable.wan24, R.drawable.wan26};
                String[] wanNames = {"Pleated Mini-skirt (Blue)", "Protective Glasses", "Hotpants (Blue)", "Mandarin Jacket (Blue)", "School Shirt (Open)", "Ballistic Mask", "School Shoes", "Slacks (Blue)", "Padded Jacket (Camo)", "Floral Shirt", "Glasses (Punk)", "Boots (Punk)", "Blue Hi-top Trainers", "Gas Mask (Full)", "Bloody Combat Pants", "Cargo Pants (Khaki)", "Cargo Pants (Beige)", "Cargo Pants (Blue)",
                        "Dirty Tank-top (White)", "Tank-top (Charcoal)", "Long-Sleeved T-shirt (Black)", "Long-Sleeved T-shirt (Light Blue)", "Long Sleeved T-shirt (Striped)", "T-shirt (Red)", "T-shirt (Striped)", "Working Boots"};
                String[] wanChances = {"0.01%", "0.01%", "0.01%", "0.03%", "0.05%", "0.05%", "0.06%", "0.06%", "0.26%", "0.26%", "0.40%", "0.40%", "1.20%", "1.20%", "2.50%", "4.50%", "4.50%", "4.50%", "5.00%", "5.00%", "10.00%", "10.00%", "10.00%", "10.00%", "15.00%", "15.00%"};
                int wanCounter = 0;
                for (String s : wanNames) {
                    items.add(new Category(s, wanChances[wanCounter], wanImages[wanCounter]));
                    wanCounter++;
                }
                RecyclerView.Adapter wanAdapter = new EmoteListAdapter(this, items);
                wanAdapter.setHasStableIds(true);
                wanList.setAdapter(wanAdapter);
                break;
            // Eighteen entries whose chances rise without repeating in pairs, for example "1.30%"
            // then "1.32%", and end with two at "13.00%".
            case 10:
                RecyclerView gcomList = findViewById(R.id.list_recycler);
                RecyclerViewHelper.setupLayout(this, RecyclerView.VERTICAL, false, gcomList);
                RecyclerViewHelper.setupCaching(gcomList, OverScrollDecoratorHelper.ORIENTATION_VERTICAL, true, 20, true, View.DRAWING_CACHE_QUALITY_HIGH);
                int[] gcomImages = {R.drawable.gcom11, R.drawable.gcom3, R.drawable.gcom6, R.drawable.gcom13, R.drawable.gcom16, R.drawable.gcom7, R.drawable.gcom2, R.drawable.gcom17, R.drawable.gcom4, R.drawable.gcom15, R.drawable.gcom10, R.drawable.gcom5, R.drawable.gcom9, R.drawable.gcom1, R.drawable.gcom18, R.drawable.gcom14, R.drawable.gcom8, R.drawable.gcom12};
                String[] gcomNames = {"School Skirt", "Camo Hotpants", "Pleated Mini-skirt (Black)", "Sneakers (White)", "Tracksuit Top", "School Jacket", "Camo Cap", "Tracksuit Top (Yellow)", "Mandarin Jacket (Black)", "Tracksuit Pants (Yellow)", "School Shirt with Necktie", "Orange Shirt", "School Shirt", "Bloody Sneakers", "Velcro Trainers", "Tracksuit Pants", "School Pants", "Slacks (Black)"};
                String[] gcomChances = {"0.16%", "0.32%", "1.30%", "1.32%", "2.30%", "2.50%", "2.60%", "4.50%", "4.50%", "5.00%", "7.00%", "7.00%", "8.00%", "8.50%", "9.00%", "10.00%", "13.00%", "13.00%"};
                int gcomCounter = 0;
                for (String s : gcomNames) {
                    items.add(new Category(s, gcomChances[gcomCounter], gcomImages[gcomCounter]));
                    gcomCounter++;
                }
                RecyclerView.Adapter gcomAdapter = new EmoteListAdapter(this, items);
                gcomAdapter.setHasStableIds(true);
                gcomList.setAdapter(gcomAdapter);
                break;
            // Nineteen entries, using the same chance sequence as case 5, from "0.0064%" up to
            // four at "20.00%".
            case 11:
                RecyclerView rideList = findViewById(R.id.list_recycler);
                RecyclerViewHelper.setupLayout(this, RecyclerView.VERTICAL, false, rideList);
                RecyclerViewHelper.setupCaching(rideList, OverScrollDecoratorHelper.ORIENTATION_VERTICAL, true, 20, true, View.DRAWING_CACHE_QUALITY_HIGH);
                int[] rideImages = {R.drawable.ride7, R.drawable.ride8, R.drawable.ride9, R.drawable.ride12, R.drawable.ride10, R.drawable.ride11, R.drawable.ride6, R.drawable.ride4, R.drawable.ride5, R.drawable.ride3, R.drawable.ride2, R.drawable.ride1, R.drawable.ride19, R.drawable.ride17, R.drawable.ride18, R.drawable.ride16, R.drawable.ride14, R.drawable.ride13, R.drawable.ride15};
                String[] rideNames = {"Gold Plate - S686", "Turquoise Delight - Kar98k", "Turquoise Delight - M16A4", "Turquoise Delight - Tommy Gun", "Silver Plate - SCAR-L", "Jungle Digital - AWM", "Turquoise Delight - P1911", "Jungle Digital - SKS", "Silver Plate - Vector", "Silver Plate - S1897", "Silver Plate - DP-28", "Jungle Digital - P18C", "Silver Plate - R1895",
                        "Rugged (Beige) - Kar98k", "Rugged (Beige) - S12K", "Rugged (Beige) - SKS", "Rugged (Beige) - M16A4", "Rugged (Beige) - Crossbow", "Rugged (Beige) - S686"};
                String[] rideChances = {"0.0064%", "0.0128%", "0.0128%", "0.028%", "0.05%", "0.05%", "0.08%", "0.28%", "0.28%", "0.40%", "1.40%", "1.40%", "3.00%", "6.50%", "6.50%", "20.00%", "20.00%", "20.00%", "20.00%"};
                int rideCounter = 0;
                for (String s : rideNames) {
                    items.add(new Category(s, rideChances[rideCounter], rideImages[rideCounter]));
                    rideCounter++;
                }
                RecyclerView.Adapter rideAdapter = new EmoteListAdapter(this, items);
                rideAdapter.setHasStableIds(true);
                rideList.setAdapter(rideAdapter);
                break;
            // Eighteen entries, using the same chance sequence as case 4, from "0.16%" up to two
            // at "15.00%".
            case 12:
                RecyclerView triList = findViewById(R.id.list_recycler);
                RecyclerViewHelper.setupLayout(this, RecyclerView.VERTICAL, false, triList);
                RecyclerViewHelper.setupCaching(triList, OverScrollDecoratorHelper.ORIENTATION_VERTICAL, true, 20, true, View.DRAWING_CACHE_QUALITY_HIGH);
                int[] triImages = {R.drawable.tri7, R.drawable.tri5, R.drawable.tri6, R.drawable.tri4, R.drawable.tri2, R.drawable.tri3, R.drawable.tri1, R.drawable.tri8, R.drawable.tri9, R.drawable.tri10, R.drawable.tri17, R.drawable.tri18, R.drawable.tri13, R.drawable.tri14, R.drawable.tri15, R.drawable.tri16, R.drawable.tri11, R.drawable.tri12};
                String[] triNames = {"Glory - AKM", "Glory - UMP9", "Gold Plate - S12K", "Gold Plate - SKS", "Trifecta - SCAR-L", "Desert Digital - M416", "Desert Digital - Kar98k", "Desert Digital - Mini 14", "Trifecta - Micro UZI", "Gold Plate - Sawed-off", "Gold Plate - Win94", "Trifecta - P92", "Rugged (Orange) - SCAR-L", "Rugged (Orange) - M416", "Rugged (Orange) - AKM", "Rugged (Orange) - Kar98k", "Desert Digital - R45", "Rugged (Orange) - UMP9"};
                String[] triChances = {"0.16%", "0.32%", "0.32%", "0.60%", "1.30%", "1.30%", "2.50%", "4.50%", "4.50%", "4.50%", "5.00%", "5.00%", "10.00%", "10.00%", "10.00%", "10.00%", "15.00%", "15.00%"};
                int triCounter = 0;
                for (String s : triNames) {
                    items.add(new Category(s, triChances[triCounter], triImages[triCounter]));
                    triCounter++;
                }
                RecyclerView.Adapter triAdapter = new EmoteListAdapter(this, items);
                triAdapter.setHasStableIds(true);
                triList.setAdapter(triAdapter);
                break;
            // Fourteen entries. The trailing comma in ecImages adds no element, so it still lines
            // up with the 14 names and 14 chances. The first pairs "The Olive Branch - Pan" with
            // ec1 and "0.0009%".
            case 13:
                RecyclerView ecList = findViewById(R.id.list_recycler);
                RecyclerViewHelper.setupLayout(this, RecyclerView.VERTICAL, false, ecList);
                RecyclerViewHelper.setupCaching(ecList, OverScrollDecoratorHelper.ORIENTATION_VERTICAL, true, 20, true, View.DRAWING_CACHE_QUALITY_HIGH);
                int[] ecImages = {R.drawable.ec1, R.drawable.ec14, R.drawable.ec9, R.drawable.ec8, R.drawable.ec5, R.drawable.ec7, R.drawable.ec6, R.drawable.ec2, R.drawable.ec3, R.drawable.ec4, R.drawable.ec11, R.drawable.ec10, R.drawable.ec12, R.drawable.ec13,};
                String[] ecNames = {"The Olive Branch - Pan", "Shark Bite - KAR98k", "Shark Bite - M16A4", "Gold Plate - AKM", "Gold Plate - AWM", "Silver Plate - S12K", "Gold Plate - GROZA", "Silver Plate - UMP9", "  Silver Plate - Tommy Gun", "Desert Digital - P92", "Desert Digital - Win94", "Desert Digital - Micro UZI", "Desert Digital - Sawed-Off", "Desert Digital - P18C"};
                String[] ecChances = {"0.0009%", "0.16%", "0.32%", "0.32%", "0.60%", "1.30%", "1.30%", "3.00%", "6.50%", "6.50%", "20.00%", "20.00%", "20.00%", "20.00%"};
                int ecCounter = 0;
                for (String s : ecNames) {
                    items.add(new Category(s, ecChances[ecCounter], ecImages[ecCounter]));
                    ecCounter++;
                }
                RecyclerView.Adapter ecAdapter = new EmoteListAdapter(this, items);
                ecAdapter.setHasStableIds(true);
                ecList.setAdapter(ecAdapter);
                break;
        }
        // Only the stored value 0 enables music. With any other value the service is neither bound
        // nor started, and musicService stays null.
        if (musicSetting == 0) {
            Intent play = new Intent(this, MusicService.class);
            // BIND_AUTO_CREATE creates the service if it is not running. The connection callback
            // arrives later on the main thread, so musicService is still unset right after this
            // call.
            bindService(play, serviceConnection, BIND_AUTO_CREATE);
            // Set without checking the boolean returned by bindService, so onDestroy unbinds
            // whenever the bind was attempted.
            bound = true;
            Intent music = new Intent();
            music.setClass(this, MusicService.class);
            // Starting the service as well as binding it means it is not destroyed just because it
            // is unbound. Android ends it only once it is both stopped and unbound, and onDestroy
            // does both.
            startService(music);
        }
        // Built after the list and music setup. onDestroy calls helper.stop(), so helper must
        // be assigned whenever onCreate completes.
        helper = new ActivityController(this);
        helper.musicListener = new ListMusicListener(this);
        // HomeKeyReceiver is an inner class, so it is created through the helper instance it belongs to.
        // Both fields are assigned before start() is called.
        helper.homeKeyReceiver = helper.new HomeKeyReceiver();
        helper.start();
    }

    /**
     * Undoes onCreate in order: unbind if bound, stop the music service, then stop the controller.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bound) {
            // Unbinding comes before stopService, and bound is cleared so a repeated pass would
            // not unbind the same connection twice.
            unbindService(serviceConnection);
            bound = false;
        }
        // Runs even when music was never started. Stopping a service that is not running does
        // nothing and returns false.
        Intent play = new Intent();
        play.setClass(this, MusicService.class);
        stopService(play);
        helper.stop();
    }

    /**
     * A static accessor that takes the activity explicitly. It returns null until a service has
     * been assigned.
     */
    public static MusicService getMusicService(ListActivity activity) {
        return activity.musicService;
    }

    /**
     * Stores the service on the activity and returns the same reference, so a caller can assign it
     * and use it in one expression.
     */
    public static MusicService setMusicService(ListActivity activity, MusicService service) {
        activity.musicService = service;
        return service;
    }

    /**
     * Takes a View so it fits the click-handler signature; the view itself is not used. finish()
     * leads to onPause and then onDestroy, where the service and controller are released.
     */
    public void backArrow (View v) {
        finish();
    }

    /**
     * Playback pauses only when the screen is off. Moving to another screen while the display is
     * on leaves the music playing.
     */
    @Override
    public void onPause() {
        super.onPause();
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // isInteractive is true while the device is ready for user interaction, in practice when
        // the screen is on. A missing PowerManager counts as screen off, so playback pauses in
        // that case too.
        boolean screenIsOff = powerManager == null || !powerManager.isInteractive();
        if (screenIsOff) {
            // The null check covers music being off and a binding that has not delivered the
            // service yet.
            if (musicService != null) {
                musicService.pausePlayback();
            }
        }
        // Applied to the transition that is pausing this activity, including the one started by
        // finish() in backArrow, so it slides out to the right.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Resumes playback whenever a service is set, whether or not onPause actually paused it. On
     * the first resume musicService may still be null, since the connection callback arrives
     * asynchronously, and then nothing is resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (musicService != null) {
            musicService.resumePlayback();
        }
    }
}
