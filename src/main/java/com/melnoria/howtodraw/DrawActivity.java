/*
 * Runs a step-by-step drawing lesson. A category string from MainActivity.CategoryName and a
 * "position" extra from the launching Intent together pick one array of drawable ids, and the
 * image view steps through that array. onCreate shows the array's last entry with a title, Play
 * jumps to entry 0, and Previous and Next move one entry at a time, using the shared count field
 * as the index and stopping at either end. An interstitial ad is loaded and shown once it has
 * loaded, both when the activity opens with a network and on every third Next tap. The back image
 * closes the activity.
 */
package com.melnoria.howtodraw;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The activity is the single click listener for all four tappable views and tells them apart by
 * view id in onClick. Any further view registered with setOnClickListener(this) needs its own case
 * there, or its taps are ignored.
 */
public class DrawActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Title text for the chosen item, set only in onCreate. In the Car category every position
     * gets the same title.
     */
    TextView Dtoolbar;
    /**
     * ImgDraw is the only view whose picture changes in this class. A tap on imgBack ends the
     * activity.
     */
    ImageView imgBack, ImgDraw;
    /**
     * Play hides itself and shows Previous and Next on its first tap. Nothing in this class makes
     * Play visible again, so its branch in onClick runs at most once per activity instance.
     */
    ImageView btnPlay, btnNext, btnPrivious;
    /**
     * Replaced by a new instance on each showFullAd call. showInterstitial always reads whichever
     * instance this field holds at that moment.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Each array holds one item's drawable ids in step order. onCreate shows element length-1,
     * Play shows element 0, and Previous and Next walk indices 0 to length-1. Lengths differ: cat
     * has 7 entries (indices 0..6) and goat has 11 (0..10). Every bound check uses the selected
     * array's own length, so an array can grow or shrink without touching the index logic. An
     * array must not be empty, because length-1 would then be -1 and indexing with it throws
     * ArrayIndexOutOfBoundsException.
     */
    Integer[] animals_cat = {R.drawable.cat1, R.drawable.cat2, R.drawable.cat3, R.drawable.cat4, R.drawable.cat5, R.drawable.cat6, R.drawable.cat7};
    Integer[] animals_cow = {R.drawable.cow1, R.drawable.cow2, R.drawable.cow3, R.drawable.cow4, R.drawable.cow5, R.drawable.cow6, R.drawable.cow7};
    Integer[] animals_dog = {R.drawable.dog1, R.drawable.dog2, R.drawable.dog3, R.drawable.dog4, R.drawable.dog5, R.drawable.dog6};
    Integer[] animals_dolphin = {R.drawable.dolphin1, R.drawable.dolphin2, R.drawable.dolphin3, R.drawable.dolphin4, R.drawable.dolphin5, R.drawable.dolphin6, R.drawable.dolphin7};
    Integer[] animals_duck = {R.drawable.duck1, R.drawable.duck2, R.drawable.duck3, R.drawable.duck4, R.drawable.duck5, R.drawable.duck6, R.drawable.duck7};
    Integer[] animals_ehale = {R.drawable.ehale1, R.drawable.ehale2, R.drawable.ehale3, R.drawable.ehale4, R.drawable.ehale5, R.drawable.ehale6};
    Integer[] animals_elephant = {R.drawable.elephant1, R.drawable.elephant2, R.drawable.elephant3, R.drawable.elephant4, R.drawable.elephant5, R.drawable.elephant6, R.drawable.elephant7, R.drawable.elephant8};
    Integer[] animals_fish = {R.drawable.fish1, R.drawable.fish2, R.drawable.fish3, R.drawable.fish4, R.drawable.fish5, R.drawable.fish6, R.drawable.fish7, R.drawable.fish8};
    Integer[] animals_goat = {R.drawable.goat1, R.drawable.goat2, R.drawable.goat3, R.drawable.goat4, R.drawable.goat5, R.drawable.goat6, R.drawable.goat7, R.drawable.goat8, R.drawable.goat10, R.drawable.goat11, R.drawable.goat12};
    Integer[] animals_owl = {R.drawable.owl1, R.drawable.owl2, R.drawable.owl3, R.drawable.owl4, R.drawable.owl5, R.drawable.owl6, R.drawable.owl7, R.drawable.owl8};
    Integer[] animals_pigeon = {R.drawable.pigeon1, R.drawable.pigeon2, R.drawable.pigeon3, R.drawable.pigeon4, R.drawable.pigeon5, R.drawable.pigeon6, R.drawable.pigeon7, R.drawable.pigeon8, R.drawable.pigeon9, R.drawable.pigeon10};
    Integer[] animals_rabbit = {R.drawable.rabbit1, R.drawable.rabbit2, R.drawable.rabbit3, R.drawable.rabbit4, R.drawable.rabbit5, R.drawable.rabbit6, R.drawable.rabbit7};
    Integer[] animals_shark = {R.drawable.shark1, R.drawable.shark2, R.drawable.shark3, R.drawable.shark4, R.drawable.shark5, R.drawable.shark6};

    /**
     * Cartoon arrays, selected by positions 0 to 7. A trailing comma in a Java array initializer
     * adds no element, so cartoon_doremon still has 6 entries. doremon_fly is the longest array
     * here, with 13 entries (indices 0..12).
     */
    Integer[] cartoon_doremon = {R.drawable.doremon1, R.drawable.doremon2, R.drawable.doremon3, R.drawable.doremon4, R.drawable.doremon5, R.drawable.doremon6,};
    Integer[] cartoon_doremon_fly = {R.drawable.doremon_fly1, R.drawable.doremon_fly2, R.drawable.doremon_fly3, R.drawable.doremon_fly4, R.drawable.doremon_fly5, R.drawable.doremon_fly6, R.drawable.doremon_fly7, R.drawable.doremon_fly8, R.drawable.doremon_fly9, R.drawable.doremon_fly10, R.drawable.doremon_fly11, R.drawable.doremon_fly12, R.drawable.doremon_fly13};
    Integer[] cartoon_jiyan = {R.drawable.jiyan1, R.drawable.jiyan2, R.drawable.jiyan3, R.drawable.jiyan4, R.drawable.jiyan5, R.drawable.jiyan6, R.drawable.jiyan7, R.drawable.jiyan8, R.drawable.jiyan9, R.drawable.jiyan10};
    Integer[] cartoon_jiyan1 = {R.drawable.jiyan11, R.drawable.jiyan12, R.drawable.jiyan13, R.drawable.jiyan14, R.drawable.jiyan15, R.drawable.jiyan16, R.drawable.jiyan17, R.drawable.jiyan18, R.drawable.jiyan19};
    Integer[] cartoon_mom = {R.drawable.mom_1, R.drawable.mom_2, R.drawable.mom_3, R.drawable.mom_4, R.drawable.mom_5, R.drawable.mom_6, R.drawable.mom_7, R.drawable.mom_8,};
    Integer[] cartoon_nobita = {R.drawable.nobita_1, R.drawable.nobita_2, R.drawable.nobita_3, R.drawable.nobita_4, R.drawable.nobita_5, R.drawable.nobita_6, R.drawable.nobita_7, R.drawable.nobita_8, R.drawable.nobita_9,};
    Integer[] cartoon_suzuka = {R.drawable.suzuka_1, R.drawable.suzuka_2, R.drawable.suzuka_3, R.drawable.suzuka_4, R.drawable.suzuka_5, R.drawable.suzuka_6, R.drawable.suzuka_7, R.drawable.suzuka_8,};
    Integer[] cartoon_sunyo = {R.drawable.sunyo_1, R.drawable.sunyo_2, R.drawable.sunyo_3, R.drawable.sunyo_4, R.drawable.sunyo_5, R.drawable.sunyo_6, R.drawable.sunyo_7, R.drawable.sunyo_8,};

    /**
     * Car arrays, selected by positions 0 to 9 in the order car1 to car10. car1 has 6 entries and
     * the other nine have 7 each.
     */
    Integer[] vehicles_car1 = {R.drawable.car_1, R.drawable.car_2, R.drawable.car_3, R.drawable.car_4, R.drawable.car_5, R.drawable.car_6};
    Integer[] vehicles_car2 = {R.drawable.c21, R.drawable.c22, R.drawable.c23, R.drawable.c24, R.drawable.c25, R.drawable.c26, R.drawable.c27};
    Integer[] vehicles_car3 = {R.drawable.c31, R.drawable.c32, R.drawable.c33, R.drawable.c34, R.drawable.c35, R.drawable.c36, R.drawable.c37};
    Integer[] vehicles_car4 = {R.drawable.c41, R.drawable.c42, R.drawable.c43, R.drawable.c44, R.drawable.c45, R.drawable.c46, R.drawable.c47};

    Integer[] vehicles_car5 = {R.drawable.c51, R.drawable.c52, R.drawable.c53, R.drawable.c54, R.drawable.c55, R.drawable.c56, R.drawable.c57};
    Integer[] vehicles_car6 = {R.drawable.c61, R.drawable.c62, R.drawable.c63, R.drawable.c64, R.drawable.c65, R.drawable.c66, R.drawable.c67};
    Integer[] vehicles_car7 = {R.drawable.c71, R.drawable.c72, R.drawable.c73, R.drawable.c74, R.drawable.c75, R.drawable.c76, R.drawable.c77};
    Integer[] vehicles_car8 = {R.drawable.c81, R.drawable.c82, R.drawable.c83, R.drawable.c84, R.drawable.c85, R.drawable.c86, R.drawable.c87};

    Integer[] vehicles_car9 = {R.drawable.c91, R.drawable.c92, R.drawable.c93, R.drawable.c94, R.drawable.c95, R.drawable.c96, R.drawable.c97};
    Integer[] vehicles_car10 = {R.drawable.c101, R.drawable.c102, R.drawable.c103, R.drawable.c104, R.drawable.c105, R.drawable.c106, R.drawable.c107};

    /**
     * Other-category arrays, selected by positions 0 to 3 in the order castel, house, snow_man,
     * ct. Each has 6 entries, so the highest index is 5.
     */
    Integer[] things_castel = {R.drawable.o51, R.drawable.o52, R.drawable.o53, R.drawable.o54, R.drawable.o55, R.drawable.o56};
    Integer[] things_house = {R.drawable.o21, R.drawable.o22, R.drawable.o23, R.drawable.o24, R.drawable.o25, R.drawable.o26};
    Integer[] things_snow_man = {R.drawable.snow_man_1, R.drawable.snow_man_2, R.drawable.snow_man_3, R.drawable.snow_man_4, R.drawable.snow_man_5, R.drawable.snow_man_6};
    Integer[] things_ct = {R.drawable.ct_1, R.drawable.ct_2, R.drawable.ct_3, R.drawable.ct_4, R.drawable.ct_5, R.drawable.ct_6};

    /**
     * Index of the current entry in the selected array. It starts at 0 for each new activity
     * instance. Previous lowers it to no less than 0 and Next raises it to no more than length-1.
     * Play does not reset it. While onCreate's last-entry image is showing, count is still 0, so a
     * Next tap at that point shows element 1.
     */
    int count = 0;
    /**
     * Which array within the category is used. onCreate sets it from the Intent and it never
     * changes after that. A value with no matching case in a category leaves every switch below
     * doing nothing to the image.
     */
    public int position = 0;
    /**
     * Counts Next taps from 0 to 2 and wraps to 0 on the third tap, when a new ad load is started.
     */
    int tempcount = 0;

    /**
     * Builds the screen, wires the listeners, optionally starts an ad, and then shows the finished
     * picture for the chosen item. The same category-and-position pairing is repeated in each
     * onClick branch. Adding an item therefore means adding a case in onCreate, Play, Previous and
     * Next.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Hides the status bar by setting the fullscreen window flag before the content view is
        // inflated.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draw);
        // These lookups must come after setContentView. Before it the activity has no view
        // hierarchy and findViewById returns null.
        Dtoolbar = findViewById(R.id.Dtoolbar);
        imgBack = findViewById(R.id.imgBack);
        ImgDraw = findViewById(R.id.ImgDraw);
        btnPlay = findViewById(R.id.btnPlay);
        btnNext = findViewById(R.id.btnNext);
        btnPrivious = findViewById(R.id.btnPrivious);
        // All four views share this activity as listener, and onClick dispatches on the view id.
        btnPlay.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        btnPrivious.setOnClickListener(this);
        imgBack.setOnClickListener(this);
        // The opening ad is requested only when isOnline reports a network. When offline, the
        // screen opens without any ad request.
        if (isOnline()) {
            showFullAd();
        }
        // Defaults to 0 when the extra is missing, which selects the first item of the category.
        position = getIntent().getIntExtra("position", 0);

        // A Java switch on a String throws NullPointerException when the string is null, so
        // MainActivity.CategoryName must be set before this activity starts. Only the four exact,
        // case-sensitive labels match. Any other value leaves both the title and the image
        // untouched.
        switch (MainActivity.CategoryName) {
            case "Animal":
                // Shows the last entry so the finished drawing is visible first. For example,
                // position 8 selects animals_goat, whose length is 11, so index 10 is displayed.
                switch (position) {
                    case 0:
                        Dtoolbar.setText("Cat");
                        ImgDraw.setImageResource(animals_cat[animals_cat.length-1]);
                        break;
                    case 1:
                        Dtoolbar.setText("Cow");
                        ImgDraw.setImageResource(animals_cow[animals_cow.length-1]);
                        break;
                    case 2:
                        Dtoolbar.setText("Dog");
                        ImgDraw.setImageResource(animals_dog[animals_dog.length-1]);
                        break;
                    case 3:
                        Dtoolbar.setText("Dolphin");
                        ImgDraw.setImageResource(animals_dolphin[animals_dolphin.length-1]);
                        break;
                    case 4:
                        Dtoolbar.setText("Duck");
                        ImgDraw.setImageResource(animals_duck[animals_duck.length-1]);
                        break;
                    case 5:
                        Dtoolbar.setText("Ehale");
                        ImgDraw.setImageResource(animals_ehale[animals_ehale.length-1]);
                        break;
                    case 6:
                        Dtoolbar.setText("Elephent");
                        ImgDraw.setImageResource(animals_elephant[animals_elephant.length-1]);
                        break;
                    case 7:
                        Dtoolbar.setText("Fish");
                        ImgDraw.setImageResource(animals_fish[animals_fish.length-1]);
                        break;
                    case 8:
                        Dtoolbar.setText("Goat");
                        ImgDraw.setImageResource(animals_goat[animals_goat.length-1]);
                        break;
                    case 9:
                        Dtoolbar.setText("Owl");
                        ImgDraw.setImageResource(animals_owl[animals_owl.length-1]);
                        break;
                    case 10:
                        Dtoolbar.setText("Pigeon");
                        ImgDraw.setImageResource(animals_pigeon[animals_pigeon.length-1]);
                        break;
                    case 11:
                        Dtoolbar.setText("Rabbit");
                        ImgDraw.setImageResource(animals_rabbit[animals_rabbit.length-1]);
                        break;
                    case 12:
                        Dtoolbar.setText("Shark");
                        ImgDraw.setImageResource(animals_shark[animals_shark.length-1]);
                        break;
                }
                break;
            // Same pattern for cartoons. Positions 2 and 3 use different arrays but set the same
            // title text.
            case "Cartoon":
                switch (position) {
                    case 0:
                        Dtoolbar.setText("Doremon");
                        ImgDraw.setImageResource(cartoon_doremon[cartoon_doremon.length-1]);
                        break;
                    case 1:
                        Dtoolbar.setText("Doremon Fly");
                        ImgDraw.setImageResource(cartoon_doremon_fly[cartoon_doremon_fly.length-1]);
                        break;
                    case 2:
                        Dtoolbar.setText("Jiyan");
                        ImgDraw.setImageResource(cartoon_jiyan[cartoon_jiyan.length-1]);
                        break;
                    case 3:
                        Dtoolbar.setText("Jiyan");
                        ImgDraw.setImageResource(cartoon_jiyan1[cartoon_jiyan1.length-1]);
                        break;
                    case 4:
                        Dtoolbar.setText("Mom");
                        ImgDraw.setImageResource(cartoon_mom[cartoon_mom.length-1]);
                        break;
                    case 5:
                        Dtoolbar.setText("Nobita");
                        ImgDraw.setImageResource(cartoon_nobita[cartoon_nobita.length-1]);
                        break;
                    case 6:
                        Dtoolbar.setText("Suzuka");
                        ImgDraw.setImageResource(cartoon_suzuka[cartoon_suzuka.length-1]);
                        break;
                    case 7:
                        Dtoolbar.setText("Sunyo");
                        ImgDraw.setImageResource(cartoon_sunyo[cartoon_sunyo.length-1]);
                        break;
                }
                break;
            case "Car":
                // The title is set before the inner switch, so even a position with no matching
                // case still gets the "Car" title, only without an image.
                Dtoolbar.setText("Car");
                switch (position) {
                    case 0:
                        ImgDraw.setImageResource(vehicles_car1[vehicles_car1.length-1]);
                        break;
                    case 1:
                        ImgDraw.setImageResource(vehicles_car2[vehicles_car2.length-1]);
                        break;
                    case 2:
                        ImgDraw.setImageResource(vehicles_car3[vehicles_car3.length-1]);
                        break;
                    case 3:
                        ImgDraw.setImageResource(vehicles_car4[vehicles_car4.length-1]);
                        break;
                    case 4:
                        ImgDraw.setImageResource(vehicles_car5[vehicles_car5.length-1]);
                        break;
                    case 5:
                        ImgDraw.setImageResource(vehicles_car6[vehicles_car6.length-1]);
                        break;
                    case 6:
                        ImgDraw.setImageResource(vehicles_car7[vehicles_car7.length-1]);
                        break;
                    case 7:
                        ImgDraw.setImageResource(vehicles_car8[vehicles_car8.length-1]);
                        break;
                    case 8:
                        ImgDraw.setImageResource(vehicles_car9[vehicles_car9.length-1]);
                        break;
                    case 9:
                        ImgDraw.setImageResource(vehicles_car10[vehicles_car10.length-1]);
                        break;
                }
                break;
            // Other category: positions 0 to 3 each set their own title and show the array's last
            // entry.
            case "Other":
                switch (position) {
                    case 0:
                        Dtoolbar.setText("Castel");
                        ImgDraw.setImageResource(things_castel[things_castel.length-1]);
                        break;
                    case 1:
                        Dtoolbar.setText("House");
                        ImgDraw.setImageResource(things_house[things_house.length-1]);
                        break;
                    case 2:
                        Dtoolbar.setText("Snow Man");
                        ImgDraw.setImageResource(things_snow_man[things_snow_man.length-1]);
                        break;
                    case 3:
                        Dtoolbar.setText("Christmas Tree");
                        ImgDraw.setImageResource(things_ct[things_ct.length-1]);
                        break;
                }
                break;
        }
    }

    /**
     * Returns true when an active network exists and is connected or still connecting. A null
     * active network, such as in airplane mode, gives false. Because "connecting" counts as
     * online, an ad request can start before the link is up; if that load fails, the failure is
     * only logged.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    private void showFullAd() {
        // A new ad object is built on every call and overwrites the field. A listener from an
        // earlier instance that fires later still calls showInterstitial, which checks the
        // instance currently stored in the field, not the one that loaded.
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id is read from the string resource interstitial_full_screen, so changing
        // the unit means editing that resource, not this code.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequest = new AdRequest.Builder().build();
        // loadAd returns at once. The result arrives later through the listener attached next.
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The ad is shown as soon as loading finishes, so it can cover the drawing at any
                // moment after the load started, including in the middle of a lesson.
                showInterstitial();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A failed load is only logged, with no retry. On the Next path, another attempt
                // starts only after three more Next taps.
                Log.i("Ads", "onAdFailedToLoad");
            }

            @Override
            public void onAdOpened() {
                // The remaining callbacks only write a log line under the tag "Ads" and change no
                // state.
                Log.i("Ads", "onAdOpened");
            }

            @Override
            public void onAdLeftApplication() {
                Log.i("Ads", "onAdLeftApplication");
            }

            @Override
            public void onAdClosed() {
                Log.i("Ads", "onAdClosed");
            }
        });
    }

    private void showInterstitial() {
        // The isLoaded check stops show() from running on an ad that has not finished loading. In
        // that case nothing is displayed.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    @Override
    public void onClick(View view) {
        // categoryIndex maps the category name to 0 for Animal, 1 for Cartoon, 2 for Car and 3 for
        // Other. It starts at -1, so an unmatched name falls through every inner switch and the tap
        // changes no image.
        int categoryIndex = -1;



        // Each case handles one of the four views registered in onCreate. A click from any other
        // view matches no case and does nothing.
        switch (view.getId()) {
            case R.id.btnPlay:
                // Swaps the controls: Play becomes invisible and stays so, while Previous and Next
                // become visible for stepping.
                btnPlay.setVisibility(View.INVISIBLE);
                btnPrivious.setVisibility(View.VISIBLE);
                btnNext.setVisibility(View.VISIBLE);
                // Converts the category string to the 0-3 index used by the next switch. The same
                // mapping is repeated in the Previous and Next branches.
                switch (MainActivity.CategoryName) {
                    case "Animal":
                        categoryIndex = 0;
                        break;
                    case "Cartoon":
                        categoryIndex = 1;
                        break;
                    case "Car":
                        categoryIndex = 2;
                        break;
                    case "Other":
                        categoryIndex = 3;
                        break;
                }
                // Shows element 0 of the selected array but leaves count unchanged. When count is
                // still 0, as on a fresh activity, the image and the index agree and the next Next
                // tap shows element 1.
                switch (categoryIndex) {
                    case 0:
                        // Position order matches onCreate's Animal switch, so each position shows
                        // the first step of the same animal whose finished picture was displayed.
                        switch (position) {
                            case 0:
                                ImgDraw.setImageResource(animals_cat[0]);
                                break;
                            case 1:
                                ImgDraw.setImageResource(animals_cow[0]);
                                break;
                            case 2:
                                ImgDraw.setImageResource(animals_dog[0]);
                                break;
                            case 3:
                                ImgDraw.setImageResource(animals_dolphin[0]);
                                break;
                            case 4:
                                ImgDraw.setImageResource(animals_duck[0]);
                                break;
                            case 5:
                                ImgDraw.setImageResource(animals_ehale[0]);
                                break;
                            case 6:
                                ImgDraw.setImageResource(animals_elephant[0]);
                                break;
                            case 7:
                                ImgDraw.setImageResource(animals_fish[0]);
                                break;
                            case 8:
                                ImgDraw.setImageResource(animals_goat[0]);
                                break;
                            case 9:
                                ImgDraw.setImageResource(animals_owl[0]);
                                break;
                            case 10:
                                ImgDraw.setImageResource(animals_pigeon[0]);
                                break;
                            case 11:
                                ImgDraw.setImageResource(animals_rabbit[0]);
                                break;
                            case 12:
                                ImgDraw.setImageResource(animals_shark[0]);
                                break;
                        }
                        break;
                    case 1:
                        // Cartoon positions 0 to 7, in the same order as onCreate.
                        switch (position) {
                            case 0:
                                ImgDraw.setImageResource(cartoon_doremon[0]);
                                break;
                            case 1:
                                ImgDraw.setImageResource(cartoon_doremon_fly[0]);
                                break;
                            case 2:
                                ImgDraw.setImageResource(cartoon_jiyan[0]);
                                break;
                            case 3:
                                ImgDraw.setImageResource(cartoon_jiyan1[0]);
                                break;
                            case 4:
                                ImgDraw.setImageResource(cartoon_mom[0]);
                                break;
                            case 5:
                                ImgDraw.setImageResource(cartoon_nobita[0]);
                                break;
                            case 6:
                                ImgDraw.setImageResource(cartoon_suzuka[0]);
                                break;
                            case 7:
                                ImgDraw.setImageResource(cartoon_sunyo[0]);
                                break;

                        }
                        break;
                    case 2:
                        // Car positions 0 to 9, mapped to vehicles_car1 to vehicles_car10.
                        switch (position) {
                            case 0:
                                ImgDraw.setImageResource(vehicles_car1[0]);
                                break;
                            case 1:
                                ImgDraw.setImageResource(vehicles_car2[0]);
                                break;
                            case 2:
                                ImgDraw.setImageResource(vehicles_car3[0]);
                                break;
                            case 3:
                                ImgDraw.setImageResource(vehicles_car4[0]);
                                break;
                            case 4:
                                ImgDraw.setImageResource(vehicles_car5[0]);
                                break;
                            case 5:
                                ImgDraw.setImageResource(vehicles_car6[0]);
                                break;
                            case 6:
                                ImgDraw.setImageResource(vehicles_car7[0]);
                                break;
                            case 7:
                                ImgDraw.setImageResource(vehicles_car8[0]);
                                break;
                            case 8:
                                ImgDraw.setImageResource(vehicles_car9[0]);
                                break;
                            case 9:
                                ImgDraw.setImageResource(vehicles_car10[0]);
                                break;
                        }
                        break;
                    case 3:
                        // Other positions 0 to 3: castel, house, snow_man, ct.
                        switch (position) {
                            case 0:
                                ImgDraw.setImageResource(things_castel[0]);
                                break;
                            case 1:
                                ImgDraw.setImageResource(things_house[0]);
                                break;
                            case 2:
                                ImgDraw.setImageResource(things_snow_man[0]);
                                break;
                            case 3:
                                ImgDraw.setImageResource(things_ct[0]);
                                break;
                        }
                        break;
                }
                break;
            case R.id.btnPrivious:
                // This switch has no default, so an unknown category relies on the initial -1 of
                // categoryIndex.
                switch (MainActivity.CategoryName) {
                    case "Animal":
                        categoryIndex = 0;
                        break;
                    case "Cartoon":
                        categoryIndex = 1;
                        break;
                    case "Car":
                        categoryIndex = 2;
                        break;
                    case "Other":
                        categoryIndex = 3;
                        break;
                }
                // Previous lowers the index before reading it, so the entry shown is the one
                // before the current one. For example, count 3 becomes 2 and element 2 is shown.
                // At count 0 the guard skips everything and the image stays.
                switch (categoryIndex) {
                    case 0:
                        // The count guard and decrement run before the position switch. With a
                        // position that matches no case, count still drops by one while the image
                        // stays the same.
                        if (count != 0) {
                            count--;
                            switch (position) {
                                case 0:
                                    ImgDraw.setImageResource(animals_cat[count]);
                                    break;
                                case 1:
                                    ImgDraw.setImageResource(animals_cow[count]);
                                    break;
                                case 2:
                                    ImgDraw.setImageResource(animals_dog[count]);
                                    break;
                                case 3:
                                    ImgDraw.setImageResource(animals_dolphin[count]);
                                    break;
                                case 4:
                                    ImgDraw.setImageResource(animals_duck[count]);
                                    break;
                                case 5:
                                    ImgDraw.setImageResource(animals_ehale[count]);
                                    break;
                                case 6:
                                    ImgDraw.setImageResource(animals_elephant[count]);
                                    break;
                                case 7:
                                    ImgDraw.setImageResource(animals_fish[count]);
                                    break;
                                case 8:
                                    ImgDraw.setImageResource(animals_goat[count]);
                                    break;
                                case 9:
                                    ImgDraw.setImageResource(animals_owl[count]);
                                    break;
                                case 10:
                                    ImgDraw.setImageResource(animals_pigeon[count]);
                                    break;
                                case 11:
                                    ImgDraw.setImageResource(animals_rabbit[count]);
                                    break;
                                case 12:
                                    ImgDraw.setImageResource(animals_shark[count]);
                                    break;
                            }
                        }
                        break;
                    case 1:
                        // Same guard for cartoons. Because count is shared, its value carries over
                        // whatever Next or Previous left it at.
                        if (count != 0) {
                            count--;
                            switch (position) {
                                case 0:
                                    ImgDraw.setImageResource(cartoon_doremon[count]);
                                    break;
                                case 1:
                                    ImgDraw.setImageResource(cartoon_doremon_fly[count]);
                                    break;
                                case 2:
                                    ImgDraw.setImageResource(cartoon_jiyan[count]);
                                    break;
                                case 3:
                                    ImgDraw.setImageResource(cartoon_jiyan1[count]);
                                    break;
                                case 4:
                                    ImgDraw.setImageResource(cartoon_mom[count]);
                                    break;
                                case 5:
                                    ImgDraw.setImageResource(cartoon_nobita[count]);
                                    break;
                                case 6:
                                    ImgDraw.setImageResource(cartoon_suzuka[count]);
                                    break;
                                case 7:
                                    ImgDraw.setImageResource(cartoon_sunyo[count]);
                                    break;
                            }
                        }
                        break;
                    case 2:
                        // Car branch. With 7-entry arrays, repeated Previous taps from count 6
                        // show elements 5 down to 0 and then stop.
                        if (count != 0) {
                            count--;
                            switch (position) {
                                case 0:
                                    ImgDraw.setImageResource(vehicles_car1[count]);
                                    break;
                                case 1:
                                    ImgDraw.setImageResource(vehicles_car2[count]);
                                    break;
                                case 2:
                                    ImgDraw.setImageResource(vehicles_car3[count]);
                                    break;
                                case 3:
                                    ImgDraw.setImageResource(vehicles_car4[count]);
                                    break;
                                case 4:
                                    ImgDraw.setImageResource(vehicles_car5[count]);
                                    break;
                                case 5:
                                    ImgDraw.setImageResource(vehicles_car6[count]);
                                    break;
                                case 6:
                                    ImgDraw.setImageResource(vehicles_car7[count]);
                                    break;
                                case 7:
                                    ImgDraw.setImageResource(vehicles_car8[count]);
                                    break;
                                case 8:
                                    ImgDraw.setImageResource(vehicles_car9[count]);
                                    break;
                                case 9:
                                    ImgDraw.setImageResource(vehicles_car10[count]);
                                    break;
                            }
                        }
                        break;
                    case 3:
                        // Other branch. All four arrays have 6 entries, so the reachable counts
                        // are 0 to 5.
                        if (count != 0) {
                            count--;
                            switch (position) {
                                case 0:
                                    ImgDraw.setImageResource(things_castel[count]);
                                    break;
                                case 1:
                                    ImgDraw.setImageResource(things_house[count]);
                                    break;
                                case 2:
                                    ImgDraw.setImageResource(things_snow_man[count]);
                                    break;
                                case 3:
                                    ImgDraw.setImageResource(things_ct[count]);
                                    break;
                            }
                        }
                        break;
                }
                break;


            case R.id.btnNext:
                // tempcount is raised before the category and bound checks. A Next tap at the last
                // entry, or with an unknown category, still counts toward the ad. Taps 1 and 2 do
                // nothing extra, tap 3 starts a load and resets the counter, and the next load
                // comes on tap 6.
                tempcount++;
                if (tempcount == 3) {
                    // This path has no isOnline check, so the load is attempted even without a
                    // network. A failure only produces a log line.
                    showFullAd();
                    tempcount = 0;
                }
                switch (MainActivity.CategoryName) {
                    case "Animal":
                        categoryIndex = 0;
                        break;
                    case "Cartoon":
                        categoryIndex = 1;
                        break;
                    case "Car":
                        categoryIndex = 2;
                        break;
                    case "Other":
                        categoryIndex = 3;
                        break;
                    // The explicit default keeps categoryIndex at -1, so an unknown category leaves
                    // the image unchanged.
                    default:
                        categoryIndex = -1;
                        break;
                }
                // Next checks the upper bound inside each position case. An unmatched position
                // therefore leaves count unchanged, unlike Previous.
                switch (categoryIndex) {
                    case 0:
                        switch (position) {
                            case 0:
                                // Comparing with length-1 before incrementing keeps count no
                                // higher than the last index. For cat (length 7), count 5 becomes
                                // 6 and shows element 6, while at count 6 nothing happens.
                                if (count != (animals_cat.length-1)) {
                                    count++;
                                    ImgDraw.setImageResource(animals_cat[count]);
                                }
                                break;
                            case 1:
                                if (count != (animals_cow.length-1)) {
                                    count++;
                                    ImgDraw.setImageResource(animals_cow[count]);
                                }
                                break;
                            case 2:
                                if (count != (animals_dog.length-1)) {
                                    count++;
                                    ImgDraw.setImageResource(animals_dog[count]);
                                }
                                break;
                            case 3:
                                if (count != (animals_dolphin.length-1)) {
                                    count++;
                                    ImgDraw.setImageResource(animals_dolphin[count]);
                                }
                                break;
                            case 4:
                                if (count != (animals_duck.length-1)) {
                                    count++;
                                    ImgDraw.setImageResource(animals_duck[count]);
                                }
                                break;
                            case 5:
                                if (count != (animals_ehale.length-1)) {
                                    count++;
                                    ImgDraw.setImageResource(animals_ehale[count]);
                                }
                                break;
                            case 6:
                                // Elephant has 8 entries, so Next stops once count reaches 7.
                                if (count != (animals_elephant.length-1)) {
                                    count++;
                                    ImgDraw.setImageResource(animals_elephant[count]);
                                }
                                break;
                            case 7:
                                if (count != (animals_fish.length-1)) {
                                    count++;
                                    ImgDraw.setImageResource(animals_fish[count]);
                                }
                                break;
                            case 8:
                                // Goat has 11 entries, so Next can advance up to count 10.
                                if (count != (animals_goat.length-1)) {
                                    count++;
                                    ImgDraw.setImageResource(animals_goat[count]);
                                }
                                break;
                            case 9:
                                if (count != (animals_owl.length-1)) {
                                    count++;
                                    ImgDraw.setImageResource(animals_owl[count]);
                                }
                                break;
                            case 10:
                                // Pigeon has 10 entries, so the last reachable index is 9.
                                if (count != (animals_pigeon.length-1)) {
                                    count++;
                                    ImgDraw.setImageResource(animals_pigeon[count]);
                                }
                                break;
                            case 11:
                                if (count != (animals_rabbit.length-1)) {
                                    count++;
                                    ImgDraw.setImageResource(animals_rabbit[count]);
                                }
                                break;
                            case 12:
                                if (count != (animals_shark.length-1)) {
                                    count++;
                                    ImgDraw.setImageResource(animals_shark[count]);
                                }
                                break;
                        }
                        break;
                    case 1:
                        switch (position) {
                            case 0:
                                if (count != (cartoon_doremon.length-1)) {
                                    count++;
                                    ImgDraw.setImageResource(cartoon_doremon[count]);
                                }
                                break;
                            case 1:
                                // doremon_fly has 13 entries, so Next can advance up to count 12.
                                if (count != (cartoon_doremon_fly.length-1)) {
                                    count++;
                                    ImgDraw.setImageResource(cartoon_doremon_fly[count]);
                                }
                                break;
                            case 2:
                                if (count != (cartoon_jiyan.length-1)) {
                                    count++;
                                    ImgDraw.setImageResource(cartoon_jiyan[count]);
                                }
                                break;
                            case 3:
                                if (count != (cartoon_jiyan1.length-1)) {
                                    count++;
                                    ImgDraw.setImageResource(cartoon_jiyan1[count]);
                                }
                                break;
                            case 4:
                                if (count != (cartoon_mom.length-1)) {
                                    count++;
                                    ImgDraw.setImageResource(cartoon_mom[count]);
                                }
                                break;
                            case 5:
                                if (count != (cartoon_nobita.length-1)) {
                                    count++;
                                    ImgDraw.setImageResource(cartoon_nobita[count]);
                                }
                                break;
                            case 6:
                                if (count != (cartoon_suzuka.length-1)) {
                                    count++;
                                    ImgDraw.setImageResource(cartoon_suzuka[count]);
                                }
                                break;
                            case 7:
                                if (count != (cartoon_sunyo.length-1)) {
                                    count++;
                                    ImgDraw.setImageResource(cartoon_sunyo[count]);
                                }
                                break;

                        }
                        break;
                    case 2:
                        switch (position) {
                            case 0:
                                // vehicles_car1 has 6 entries, so Next stops at count 5. The other
                                // car arrays have 7 entries and stop at count 6.
                                if (count != (vehicles_car1.length-1)) {
                                    count++;
                                    ImgDraw.setImageResource(vehicles_car1[count]);
                                }
                                break;
                            case 1:
                                if (count != (vehicles_car2.length-1)) {
                                    count++;
                                    ImgDraw.setImageResource(vehicles_car2[count]);
                                }
                                break;
                            case 2:
                                if (count != (vehicles_car3.length-1)) {
                                    count++;
                                    ImgDraw.setImageResource(vehicles_car3[count]);
                                }
                                break;
                            case 3:
                                if (count != (vehicles_car4.length-1)) {
                                    count++;
                                    ImgDraw.setImageResource(vehicles_car4[count]);
                                }
                                break;
                            case 4:
                                if (count != (vehicles_car5.length-1)) {
                                    count++;
                                    ImgDraw.setImageResource(vehicles_car5[count]);
                                }
                                break;
                            case 5:
                                if (count != (vehicles_car6.length-1)) {
                                    count++;
                                    ImgDraw.setImageResource(vehicles_car6[count]);
                                }
                                break;
                            case 6:
                                if (count != (vehicles_car7.length-1)) {
                                    count++;
                                    ImgDraw.setImageResource(vehicles_car7[count]);
                                }
                                break;
                            case 7:
                                if (count != (vehicles_car8.length-1)) {
                                    count++;
                                    ImgDraw.setImageResource(vehicles_car8[count]);
                                }
                                break;
                            case 8:
                                if (count != (vehicles_car9.length-1)) {
                                    count++;
                                    ImgDraw.setImageResource(vehicles_car9[count]);
                                }
                                break;
                            case 9:
                                if (count != (vehicles_car10.length-1)) {
                                    count++;
                                    ImgDraw.setImageResource(vehicles_car10[count]);
                                }
                                break;
                        }
                        break;
                    case 3:
                        switch (position) {
                            case 0:
                                // Each Other array has 6 entries, so Next stops once count reaches
                                // 5.
                                if (count != (things_castel.length-1)) {
                                    count++;
                                    ImgDraw.setImageResource(things_castel[count]);
                                }
                                break;
                            case 1:
                                if (count != (things_house.length-1)) {
                                    count++;
                                    ImgDraw.setImageResource(things_house[count]);
                                }
                                break;
                            case 2:
                                if (count != (things_snow_man.length-1)) {
                                    count++;
                                    ImgDraw.setImageResource(things_snow_man[count]);
                                }
                                break;
                            case 3:
                                if (count != (things_ct.length-1)) {
                                    count++;
                                    ImgDraw.setImageResource(things_ct[count]);
                                }
                                break;
                        }
                        break;
                }
                break;

            case R.id.imgBack:
                // Ends this activity without setting a result. The back stack then shows whatever
                // screen lies under it.
                finish();
                break;
        }
    }
}
