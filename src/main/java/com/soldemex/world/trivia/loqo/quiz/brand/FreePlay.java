/*
 * Runs a free-play round: a shuffled picture is shown and the player spells its name by moving
 * letter tiles into up to three rows of answer slots. onCreate reads settings from
 * SharedPreferences and fills the name, picture and link lists, which are shuffled together. It
 * then builds the tiles with populateLetters and shapes the rows with layoutAnswerSlots.
 * onChoiceClick writes a tile's letter at currentSlot and moves on through advanceSlot, while
 * onSlotClick empties a slot and returns its tile through showChoice. Both paths end in
 * checkAnswer, which judges the slots once their length matches the name and starts a
 * FreePlayCountDownTimer.
 */
package com.soldemex.world.trivia.loqo.quiz.brand;

import quiz.receivers.ConnectivityReceiver;

import quiz.handlers.ChoiceClickListener;
import quiz.handlers.FreePlayAdCallback;
import quiz.handlers.FreePlayCountDownTimer;
import quiz.handlers.FreePlayDialogListener;
import quiz.handlers.InterstitialLoadListener;
import quiz.handlers.LayoutHeightResetter;
import quiz.handlers.MobileAdsInitListener;
import quiz.handlers.RewardedLoadListener;
import quiz.handlers.SlotClickListener;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public class FreePlay extends Activity {

    /**
     * Private preferences store opened once in onCreate. The code in this class only reads from
     * it: the hint count, the sound and vibration switches, the two play times and the showAds
     * flag.
     */
    public SharedPreferences preferences;
    /**
     * Both switches are read once in onCreate with true as the default, and checkAnswer consults
     * them before it plays the sound or vibrates.
     */
    public boolean soundOn, vibrationOn;
    /**
     * Used as the default for the stored "hints" count, so a first run with nothing stored starts
     * with 20 hints.
     */
    public final int maxHints = 20;
    /**
     * hints is copied into hintsLabel once in onCreate. hintsUsed is read with 0 as its default,
     * and nothing in this class changes it afterwards.
     */
    public int hints, hintsUsed;
    public long bestTime, totalPlayTime;
    public ConnectivityReceiver connectivityReceiver;
    /**
     * Containers of slot rows 2 and 3. layoutAnswerSlots makes one INVISIBLE when the name has no
     * second or third word. INVISIBLE keeps the row's space, and nothing in this class sets either
     * row visible again.
     */
    public LinearLayout answerRow2, answerRow3;
    public TextView hintsLabel, progressLabel;
    /**
     * Thirty answer slots in three rows of ten: checkAnswer reads slots 1 to 10 as the first word,
     * 11 to 20 as the second and 21 to 30 as the third. layoutAnswerSlots gives zero-size layout
     * params to the slots a word does not need, which leaves the used ones centred in their row.
     */
    public Button answerSlot1, answerSlot2, answerSlot3, answerSlot4, answerSlot5, answerSlot6, answerSlot7, answerSlot8, answerSlot9, answerSlot10,
            answerSlot11, answerSlot12, answerSlot13, answerSlot14, answerSlot15, answerSlot16, answerSlot17, answerSlot18, answerSlot19, answerSlot20,
            answerSlot21, answerSlot22, answerSlot23, answerSlot24, answerSlot25, answerSlot26, answerSlot27, answerSlot28, answerSlot29, answerSlot30;

    /**
     * Twenty-one letter tiles; choiceButtonK shows shuffledLetters.get(K - 1). onChoiceClick makes
     * a used tile INVISIBLE so the grid keeps its shape, and showChoice makes it visible again by
     * the same number K.
     */
    public Button choiceButton1, choiceButton2, choiceButton3, choiceButton4, choiceButton5, choiceButton6, choiceButton7, choiceButton8, choiceButton9,
            choiceButton10, choiceButton11, choiceButton12, choiceButton13, choiceButton14, choiceButton15, choiceButton16, choiceButton17,
            choiceButton18, choiceButton19, choiceButton20, choiceButton21;
    /**
     * Short sound played on both right and wrong answers. It can be null because
     * MediaPlayer.create returns null when it cannot prepare the resource, which is why
     * checkAnswer tests it; onDestroy releases it and clears the field.
     */
    public MediaPlayer mediaPlayer;
    public Vibrator vibrator;
    /**
     * answerImage carries the current picture as its background and is the view shaken by
     * checkAnswer on a wrong answer.
     */
    public ImageView answerImage, backIcon;
    /**
     * names, puzzleIcons (next line) and puzzleUrls are parallel lists: entry n of each belongs to
     * the same puzzle, and puzzleIndex selects the one in play. shuffledLetters holds the 21 tile
     * letters in tile order and is rebuilt by each populateLetters call.
     */
    public ArrayList<String> names, alphabet, puzzleUrls, shuffledLetters;
    /**
     * shuffledPositions holds one tag per tile, moved in step with shuffledLetters: i + 101 for
     * the name's letter at index i, and i + 1 for filler. letterPositions lists the 1-based tile
     * number that shows each letter, in the name's order and skipping spaces. answerPositions is
     * always 1 to 21.
     */
    public ArrayList<Integer> puzzleIcons, letterPositions, shuffledPositions, answerPositions;
    public Intent resultIntent;
    /**
     * puzzleIndex selects the puzzle in the parallel lists. currentSlot is the 1-based slot the
     * next letter goes into, and lastSlot is the last slot that may take one. rowNSpan is the
     * first visible slot counted within row N, so row 2 starts at slot 10 + row2Span and row 3 at
     * 20 + row3Span. wordLengthN is the length of word N of the name, or 0 when the name has no
     * such word. slotNLetter records the tile number that filled slot N and stays 0 until some
     * tile does.
     */
    public int puzzleIndex =0, correctAnswers=0, currentSlot = 1, row1Span = 1, row2Span = 1, row3Span = 1,
            lastSlot = 1, wordLength1 = 0, wordLength2 = 0, wordLength3 = 0, slot1Letter=0, slot2Letter=0, slot3Letter=0, slot4Letter=0, slot5Letter=0, slot6Letter=0, slot7Letter=0,
            slot8Letter=0, slot9Letter=0, slot10Letter=0, slot11Letter=0, slot12Letter=0, slot13Letter=0, slot14Letter=0,
            slot15Letter=0, slot16Letter=0, slot17Letter=0, slot18Letter=0, slot19Letter=0, slot20Letter=0, slot21Letter=0,
            slot22Letter=0, slot23Letter=0, slot24Letter=0, slot25Letter=0, slot26Letter=0, slot27Letter=0, slot28Letter=0,
            slot29Letter=0, slot30Letter=0;
    /**
     * Wall-clock milliseconds, taken as the last step of onCreate.
     */
    public long startTime = 0;

    /**
     * Both answers start empty. onChoiceClick treats an empty value as an incomplete answer, so
     * the first tap is accepted before checkAnswer has ever run. checkAnswer rewrites both on
     * every call. loadInterstitial overwrites adUnitId before each load.
     */
    public String currentAnswer = "", expectedAnswer = "", adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";

    public AlertDialog hintsDialog;
    public AdView bannerAdView;
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;
    /**
     * Draws the filler letters in populateLetters. The tile shuffle and the list shuffle use
     * ThreadLocalRandom instead.
     */
    public Random random;
    public String leagueName;
    /**
     * Set by showChoice and cleared by the next advanceSlot. advanceSlot resets all slot
     * backgrounds only when it finds this flag set, so a highlight left by onSlotClick is removed
     * exactly once.
     */
    public boolean cursorShown = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view has to be set before the findViewById calls below, which look every
        // view up in this layout.
        setContentView(2131558431);

        // Ads are initialised here, ahead of the banner, interstitial and rewarded requests made
        // at the end of onCreate.
        MobileAds.initialize(this, new MobileAdsInitListener(0));

        // test devices
        List<String> testDeviceIds = Arrays.asList("YOUR_TEST_DEVICE_ID");
        ArrayList<String> allIds = new ArrayList<>();
        allIds.clear();
        if (testDeviceIds != null) {
            allIds.addAll(testDeviceIds);
        }
        // A request configuration set here applies to ad requests made after it, so it sits before
        // loadBanner, loadInterstitial and loadRewardedAd run at the end of onCreate.
        MobileAds.setRequestConfiguration(new RequestConfiguration(1, allIds));

        // bannerAdView must be found before loadBanner runs further down, since that method calls
        // loadAd and setAdListener on it.
        bannerAdView = findViewById(2131361936);
        answerSlot1 = findViewById(2131362036);
        answerSlot2 = findViewById(2131362047);
        answerSlot3 = findViewById(2131362058);
        answerSlot4 = findViewById(2131362060);
        answerSlot5 = findViewById(2131362061);
        answerSlot6 = findViewById(2131362062);
        answerSlot7 = findViewById(2131362063);
        answerSlot8 = findViewById(2131362064);
        answerSlot9 = findViewById(2131362065);

        answerSlot10 = findViewById(2131362037);
        answerSlot11 = findViewById(2131362038);
        answerSlot12 = findViewById(2131362039);
        answerSlot13 = findViewById(2131362040);
        answerSlot14 = findViewById(2131362041);
        answerSlot15 = findViewById(2131362042);
        answerSlot16 = findViewById(2131362043);
        answerSlot17 = findViewById(2131362044);
        answerSlot18 = findViewById(2131362045);
        answerSlot19 = findViewById(2131362046);

        answerSlot20 = findViewById(2131362048);
        answerSlot21 = findViewById(2131362049);
        answerSlot22 = findViewById(2131362050);
        answerSlot23 = findViewById(2131362051);
        answerSlot24 = findViewById(2131362052);
        answerSlot25 = findViewById(2131362053);
        answerSlot26 = findViewById(2131362054);
        answerSlot27 = findViewById(2131362055);
        answerSlot28 = findViewById(2131362056);
        answerSlot29 = findViewById(2131362057);

        answerSlot30 = findViewById(2131362059);
        choiceButton1 = findViewById(2131362072);
        choiceButton2 = findViewById(2131362083);
        choiceButton3 = findViewById(2131362086);
        choiceButton4 = findViewById(2131362087);
        choiceButton5 = findViewById(2131362088);
        choiceButton6 = findViewById(2131362089);
        choiceButton7 = findViewById(2131362090);
        choiceButton8 = findViewById(2131362091);
        choiceButton9 = findViewById(2131362092);

        choiceButton10 = findViewById(2131362073);
        choiceButton11 = findViewById(2131362074);
        choiceButton12 = findViewById(2131362075);
        choiceButton13 = findViewById(2131362076);
        choiceButton14 = findViewById(2131362077);
        choiceButton15 = findViewById(2131362078);
        choiceButton16 = findViewById(2131362079);
        choiceButton17 = findViewById(2131362080);
        choiceButton18 = findViewById(2131362081);
        choiceButton19 = findViewById(2131362082);

        choiceButton20 = findViewById(2131362084);
        choiceButton21 = findViewById(2131362085);

        answerImage = findViewById(2131362254);
        progressLabel = findViewById(2131362609);
        // The hint, skip, reset and exit icons are kept as locals: once their listeners are
        // attached further down, nothing else in this class touches them.
        ImageView hintIcon = findViewById(2131362226);
        ImageView skipIcon = findViewById(2131362225);
        ImageView resetIcon = findViewById(2131362256);
        hintsLabel = findViewById(2131362581);

        backIcon = findViewById(2131362222);
        // The two row containers must be looked up before layoutAnswerSlots runs, because it hides
        // one of them when the name has fewer words.
        answerRow2 = findViewById(2131361821);
        answerRow3 = findViewById(2131361822);
        ImageView exitIcon = findViewById(2131362238);

        // getStringExtra returns null when the starting intent has no "league" extra, so
        // leagueName can be null.
        leagueName = getIntent().getStringExtra("league");

        // The store name and every key read below are literals. Any code that writes these values
        // must use the same store name and keys, or the reads here fall back to their defaults.
        preferences = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        // With nothing stored the player starts with maxHints hints, and the label shows whatever
        // count was read straight away.
        hints = preferences.getInt("hints", maxHints);
        hintsLabel.setText(String.valueOf(hints));
        hintsUsed = preferences.getInt("hintsUsed", 0);
        soundOn = preferences.getBoolean("isSoundOn", true);
        vibrationOn = preferences.getBoolean("isVibrationOn", true);
        totalPlayTime = preferences.getLong("playFreePlay", 0);
        // Defaults used when nothing is stored: 0 for the accumulated play time and 1000000000 for
        // the best time.
        bestTime = preferences.getLong("freePlayBestTime", 1000000000);
        // The player is built on the application context rather than the activity. checkAnswer
        // copes with the null that create returns on failure.
        mediaPlayer = MediaPlayer.create(getApplicationContext(), 2131886083);
        // Only used in checkAnswer, and only while vibrationOn is true.
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);


        // The four lists start empty because loadBrands only appends to them; a second call on the
        // same lists would add every entry twice.
        names = new ArrayList<String>();
        puzzleIcons = new ArrayList<Integer>();
        alphabet = new ArrayList<String>();
        puzzleUrls = new ArrayList<String>();

        // loadBrands is static and fills the lists in their fixed order; the order changes only
        // when shuffleLists runs next.
        loadBrands(names, puzzleIcons, puzzleUrls, alphabet);


        // SHUFFLE LISTS
        shuffleLists();
        // puzzleIndex is still 0, so the label reads 1 / N, with N the number of names loaded
        // above.
        progressLabel.setText((puzzleIndex +1)+" / "+ names.size());

        // Must exist before populateLetters runs a few lines down, since that method draws filler
        // letters from this field. If it were created any later, the first nextInt call would
        // throw NullPointerException.
        random = new Random();

        // populateLetters and layoutAnswerSlots both read names.get(puzzleIndex), so they must run after
        // the shuffle.
        populateLetters();
        // Besides shaping the slots, this sets currentSlot, lastSlot, the row spans and the word
        // lengths that onChoiceClick, advanceSlot and checkAnswer all read. It therefore has to
        // finish before any click listener is attached below.
        layoutAnswerSlots();

        // click listeners for slots, letter choices and icons
        answerSlot1.setOnClickListener(new SlotClickListener(this,20));
        answerSlot2.setOnClickListener(new ChoiceClickListener(this,1));
        answerSlot3.setOnClickListener(new ChoiceClickListener(this,12));
        answerSlot4.setOnClickListener(new ChoiceClickListener(this,22));
        answerSlot5.setOnClickListener(new ChoiceClickListener(this,23));
        answerSlot6.setOnClickListener(new ChoiceClickListener(this,24));
        answerSlot7.setOnClickListener(new ChoiceClickListener(this,25));
        answerSlot8.setOnClickListener(new ChoiceClickListener(this,26));
        answerSlot9.setOnClickListener(new SlotClickListener(this,0));
        answerSlot10.setOnClickListener(new SlotClickListener(this,1));

        answerSlot11.setOnClickListener(new SlotClickListener(this,2));
        answerSlot12.setOnClickListener(new SlotClickListener(this,3));
        answerSlot13.setOnClickListener(new SlotClickListener(this,4));
        answerSlot14.setOnClickListener(new SlotClickListener(this,5));
        answerSlot15.setOnClickListener(new SlotClickListener(this,6));
        answerSlot16.setOnClickListener(new SlotClickListener(this,7));
        answerSlot17.setOnClickListener(new SlotClickListener(this,8));
        answerSlot18.setOnClickListener(new SlotClickListener(this,9));
        answerSlot19.setOnClickListener(new SlotClickListener(this,10));
        answerSlot20.setOnClickListener(new SlotClickListener(this,11));

        answerSlot21.setOnClickListener(new SlotClickListener(this,12));
        answerSlot22.setOnClickListener(new SlotClickListener(this,13));
        answerSlot23.setOnClickListener(new SlotClickListener(this,14));
        answerSlot24.setOnClickListener(new SlotClickListener(this,15));
        answerSlot25.setOnClickListener(new SlotClickListener(this,16));
        answerSlot26.setOnClickListener(new SlotClickListener(this,17));
        answerSlot27.setOnClickListener(new SlotClickListener(this,18));
        answerSlot28.setOnClickListener(new SlotClickListener(this,19));
        answerSlot29.setOnClickListener(new SlotClickListener(this,21));
        answerSlot30.setOnClickListener(new SlotClickListener(this,22));

        choiceButton1.setOnClickListener(new SlotClickListener(this,23));
        choiceButton2.setOnClickListener(new SlotClickListener(this,24));
        choiceButton3.setOnClickListener(new SlotClickListener(this,25));
        choiceButton4.setOnClickListener(new SlotClickListener(this,26));
        choiceButton5.setOnClickListener(new SlotClickListener(this,27));
        choiceButton6.setOnClickListener(new SlotClickListener(this,28));
        choiceButton7.setOnClickListener(new SlotClickListener(this,29));
        choiceButton8.setOnClickListener(new ChoiceClickListener(this,0));
        choiceButton9.setOnClickListener(new ChoiceClickListener(this,2));
        choiceButton10.setOnClickListener(new ChoiceClickListener(this,3));

        choiceButton11.setOnClickListener(new ChoiceClickListener(this,4));
        choiceButton12.setOnClickListener(new ChoiceClickListener(this,5));
        choiceButton13.setOnClickListener(new ChoiceClickListener(this,6));
        choiceButton14.setOnClickListener(new ChoiceClickListener(this,7));
        choiceButton15.setOnClickListener(new ChoiceClickListener(this,8));
        choiceButton16.setOnClickListener(new ChoiceClickListener(this,9));
        choiceButton17.setOnClickListener(new ChoiceClickListener(this,10));
        choiceButton18.setOnClickListener(new ChoiceClickListener(this,11));
        choiceButton19.setOnClickListener(new ChoiceClickListener(this,13));
        choiceButton20.setOnClickListener(new ChoiceClickListener(this,14));

        choiceButton21.setOnClickListener(new ChoiceClickListener(this,15));

        hintsLabel.setOnClickListener(new ChoiceClickListener(this,16));
        backIcon.setOnClickListener(new ChoiceClickListener(this,17));
        skipIcon.setOnClickListener(new ChoiceClickListener(this,18));
        hintIcon.setOnClickListener(new ChoiceClickListener(this,19));
        resetIcon.setOnClickListener(new ChoiceClickListener(this,20));
        exitIcon.setOnClickListener(new ChoiceClickListener(this,21));

        // The banner and interstitial are requested only while showAds is true, which is also the
        // value used when the key was never stored. The rewarded ad below is requested in every
        // case.
        if (preferences.getBoolean("showAds", true)) {
            loadBanner();
            loadInterstitial();
        }
        loadRewardedAd();

        // The receiver is registered for connectivity broadcasts for the life of the activity and
        // is unregistered in onDestroy.
        connectivityReceiver = new ConnectivityReceiver(this, 1);
        registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // Taken after all the setup above, so the ad requests and the receiver registration fall
        // before this timestamp.
        startTime = System.currentTimeMillis();
    }

    /**
     * Fills the 300 brands in their fixed order: names, logos and Wikipedia links at the same
     * index, and the 26-letter alphabet the letter tiles are drawn from. Shared by the game modes.
     */
    public static void loadBrands(ArrayList<String> names, ArrayList<Integer> puzzleIcons, ArrayList<String> puzzleUrls,
                                  ArrayList<String> alphabet) {
        // Entry n of names, puzzleIcons and puzzleUrls belongs to one puzzle, and shuffleLists
        // keeps that by swapping all three lists at the same indexes. Adding, removing or moving
        // an entry in one list without the matching change in the other two puts every later name
        // beside the wrong picture and link. Spaces in a name split it into slot rows. Other
        // characters such as digits, hyphens, ampersands or accented letters each take a tile of
        // their own.
        names.add("YouTube");
        names.add("Wikipedia");
        names.add("Viber");
        names.add("Skype");
        names.add("Porsche");
        names.add("Pepsi");
        names.add("Monster");
        names.add("Nba");
        names.add("Marlboro");
        names.add("Instagram");
        names.add("Huawei");
        names.add("Fanta");
        names.add("Coca cola");
        names.add("Bluetooth");
        names.add("BMW");
        names.add("Apple");
        names.add("Adidas");
        names.add("Audi");
        names.add("Alfa Romeo");
        names.add("Lacoste");

        names.add("9gag");
        names.add("Batman");
        names.add("Chrome");
        names.add("Facebook Messenger");
        names.add("IMDB");
        names.add("Jordan");
        names.add("KFC");
        names.add("Lego");
        names.add("Levis");
        names.add("Michelin");

        names.add("Mozilla");
        names.add("Nikon");
        names.add("Nivea");
        names.add("Opera");
        names.add("Peugeot");
        names.add("Pringles");
        names.add("Snapchat");
        names.add("Starbucks");
        names.add("Whatsapp");
        names.add("Xbox");

        names.add("Android");
        names.add("BBC");
        names.add("Bugatti");
        names.add("Burger King");
        names.add("Camel");
        names.add("Cat");
        names.add("Chupa Chups");
        names.add("Crocs");
        names.add("Facebook");
        names.add("Ford");

        names.add("Fox");
        names.add("Heineken");
        names.add("Hp");
        names.add("Hyundai");
        names.add("Kinder");
        names.add("Marvel");
        names.add("McDonalds");
        names.add("Mini");
        names.add("Mitsubishi");
        names.add("Nestle");

        names.add("AIA");
        names.add("Amazon");
        names.add("Chanel");
        names.add("Chevrolet");
        names.add("Citroen");
        names.add("Converse");
        names.add("Ferrari");
        names.add("Ferrero Rocher");
        names.add("Fifa");
        names.add("Google");

        names.add("Honda");
        names.add("Ikea");
        names.add("Internet Explorer");
        names.add("iTunes");
        names.add("John Deere");
        names.add("Johnnie Walker");
        names.add("Lidl");
        names.add("Lowes");
        names.add("Mars");
        names.add("Maserati");

        names.add("Booking");
        names.add("Pinterest");
        names.add("PS");
        names.add("Rakuten");
        names.add("Red Bull");
        names.add("Reebok");
        names.add("Schweppes");
        names.add("Shell");
        names.add("Skittles");
        names.add("Snickers");

        names.add("Tic Tac");
        names.add("Tommy Hilfiger");
        names.add("Uniqlo");
        names.add("Vodafone");
        names.add("Volkswagen");
        names.add("Volvo");
        names.add("Warner Bros");
        names.add("WeChat");
        names.add("Wi-Fi");
        names.add("Yahoo");

        names.add("Kroger");
        names.add("Krusovice");
        names.add("Lays");
        names.add("Leica");
        names.add("NBC");
        names.add("New Balance");
        names.add("Oral-B");
        names.add("Oreo");
        names.add("Renault");
        names.add("Safari");

        names.add("Songza");
        names.add("Stella Artois");
        names.add("Suzuki");
        names.add("Target");
        names.add("Toyota");
        names.add("Twitter");
        names.add("Umbro");
        names.add("Under Armour");
        names.add("Visa");
        names.add("Windows");

        names.add("DHL");
        names.add("Diesel");
        names.add("Disney");
        names.add("Dominos");
        names.add("Eni");
        names.add("Fila");
        names.add("H&M");
        names.add("Kia");
        names.add("Mastercard");
        names.add("Nike");

        names.add("Petronas");
        names.add("SoundCloud");
        names.add("Spotify");
        names.add("Sprite");
        names.add("Subaru");
        names.add("Telenor");
        names.add("Tesla");
        names.add("Total");
        names.add("Universal");
        names.add("Vans");

        names.add("Adobe");
        names.add("Allianz");
        names.add("American Express");
        names.add("Asics");
        names.add("Crédit Agricole");
        names.add("Lavazza");
        names.add("LG");
        names.add("Louis Vuitton");
        names.add("NASA");
        names.add("Netflix");

        names.add("Nissan");
        names.add("Ray Ban");
        names.add("Rolex");
        names.add("Roots");
        names.add("Samsung");
        names.add("Sky");
        names.add("Smirnoff");
        names.add("Société Générale");
        names.add("Sony");
        names.add("Tissot");

        names.add("Gillette");
        names.add("Goodyear");
        names.add("Green Giant");
        names.add("Gucci");
        names.add("Harley Davidson");
        names.add("Heinz");
        names.add("Hermès");
        names.add("Home Depot");
        names.add("Jack Daniels");
        names.add("Jacobs");

        names.add("Jaguar");
        names.add("Olympic");
        names.add("Outlook");
        names.add("PayPal");
        names.add("Reeses");
        names.add("Salesforce");
        names.add("Sams Club");
        names.add("Tata Group");
        names.add("Tumblr");
        names.add("UPS");

        names.add("Bosch");
        names.add("Chevron");
        names.add("Colgate");
        names.add("Corona");
        names.add("Daikin");
        names.add("Dell");
        names.add("Deutsche Telekom");
        names.add("Dior");
        names.add("Discovery");
        names.add("Dove");

        names.add("Ebay");
        names.add("Emirates");
        names.add("Espn");
        names.add("Evian");
        names.add("Gazprom");
        names.add("Grey Goose");
        names.add("Hilton Hotels");
        names.add("Hugo Boss");
        names.add("Intel");
        names.add("JBL");

        names.add("Anthem");
        names.add("Becel");
        names.add("FedEx");
        names.add("Hitachi");
        names.add("Humana");
        names.add("Lexus");
        names.add("Loreal");
        names.add("MUFG");
        names.add("Philips");
        names.add("Puma");

        names.add("Ralph Lauren");
        names.add("Second Cup");
        names.add("Siemens");
        names.add("Superman");
        names.add("Tesco");
        names.add("Uber");
        names.add("Versace");
        names.add("Vichy");
        names.add("Walmart");
        names.add("Xiaomi");

        names.add("Arbys");
        names.add("Bank of America");
        names.add("Barclays");
        names.add("Sinopec");
        names.add("Deloitte");
        names.add("General Electric");
        names.add("Guess");
        names.add("Kmart");
        names.add("Kraft");
        names.add("Nescafé");

        names.add("Nokia");
        names.add("Omega");
        names.add("Sap");
        names.add("Sberbank");
        names.add("Sk Group");
        names.add("Spectrum");
        names.add("Swarovski");
        names.add("TD Bank");
        names.add("Tencent");
        names.add("UBS");

        names.add("Alibaba");
        names.add("Blu Ray");
        names.add("BNP Paribas");
        names.add("CBS");
        names.add("Chase");
        names.add("Cisco");
        names.add("CVS");
        names.add("Delta");
        names.add("EDF");
        names.add("Enel");

        names.add("Equinor");
        names.add("ExxonMobil");
        names.add("IBM");
        names.add("ICBC");
        names.add("ING");
        names.add("KLM");
        names.add("Santander");
        names.add("Sanyo");
        names.add("Sheraton");
        names.add("Stone Island");

        names.add("Airbnb");
        names.add("Airbus");
        names.add("Aldi");
        names.add("AT&T");
        names.add("Canon");
        names.add("Costco");
        names.add("CSCEC");
        names.add("HSBC");
        names.add("Japan Airlines");
        names.add("Land Rover");

        names.add("Lenovo");
        names.add("Mercedes Benz");
        names.add("Midea");
        names.add("Oracle");
        names.add("Pampers");
        names.add("PetroChina");
        names.add("PWC");
        names.add("Victorias Secret");
        names.add("Vivo");
        names.add("Wells Fargo");

        names.add("Adnoc");
        names.add("Boeing");
        names.add("Capital One");
        names.add("Citi Bank");
        names.add("Country Garden");
        names.add("CRCC");
        names.add("Dream Works");
        names.add("GAP");
        names.add("Geico");
        names.add("Goldman Sachs");

        names.add("Java");
        names.add("Medtronic");
        names.add("Microsoft");
        names.add("Orange");
        names.add("Panasonic");
        names.add("RBC");
        names.add("Subway");
        names.add("Verizon");
        names.add("Virgin Mobile");
        names.add("Wuliangye");


        // Icons


        puzzleIcons.add(2131755348);
        // Picture resource ids in the same order as the names, beginning with the line above this
        // one. layoutAnswerSlots puts puzzleIcons.get(puzzleIndex) behind the answer image, so an
        // id out of step shows the wrong picture for every later name.
        puzzleIcons.add(2131755341);
        puzzleIcons.add(2131755325);
        puzzleIcons.add(2131755280);
        puzzleIcons.add(2131755248);
        puzzleIcons.add(2131755241);
        puzzleIcons.add(2131755213);
        puzzleIcons.add(2131755218);
        puzzleIcons.add(2131755200);
        puzzleIcons.add(2131755162);

        puzzleIcons.add(2131755150);
        puzzleIcons.add(2131755116);
        puzzleIcons.add(2131755081);
        puzzleIcons.add(2131755059);
        puzzleIcons.add(2131755060);
        puzzleIcons.add(2131755022);
        puzzleIcons.add(2131755008);
        puzzleIcons.add(2131755026);
        puzzleIcons.add(2131755015);
        puzzleIcons.add(2131755183);

        puzzleIcons.add(2131755125);
        puzzleIcons.add(2131755055);
        puzzleIcons.add(2131755076);
        puzzleIcons.add(2131755115);
        puzzleIcons.add(2131755160);
        puzzleIcons.add(2131755174);
        puzzleIcons.add(2131755175);
        puzzleIcons.add(2131755187);
        puzzleIcons.add(2131755190);
        puzzleIcons.add(2131755208);

        puzzleIcons.add(2131755215);
        puzzleIcons.add(2131755225);
        puzzleIcons.add(2131755227);
        puzzleIcons.add(2131755231);
        puzzleIcons.add(2131755244);
        puzzleIcons.add(2131755249);
        puzzleIcons.add(2131755282);
        puzzleIcons.add(2131755291);
        puzzleIcons.add(2131755339);
        puzzleIcons.add(2131755345);

        puzzleIcons.add(2131755020);
        puzzleIcons.add(2131755056);
        puzzleIcons.add(2131755065);
        puzzleIcons.add(2131755066);
        puzzleIcons.add(2131755067);
        puzzleIcons.add(2131755070);
        puzzleIcons.add(2131755077);
        puzzleIcons.add(2131755089);
        puzzleIcons.add(2131755114);
        puzzleIcons.add(2131755122);

        puzzleIcons.add(2131755123);
        puzzleIcons.add(2131755140);
        puzzleIcons.add(2131755148);
        puzzleIcons.add(2131755153);
        puzzleIcons.add(2131755177);
        puzzleIcons.add(2131755202);
        puzzleIcons.add(2131755205);
        puzzleIcons.add(2131755211);
        puzzleIcons.add(2131755212);
        puzzleIcons.add(2131755221);

        puzzleIcons.add(2131755011);
        puzzleIcons.add(2131755018);
        puzzleIcons.add(2131755072);
        puzzleIcons.add(2131755074);
        puzzleIcons.add(2131755080);
        puzzleIcons.add(2131755083);
        puzzleIcons.add(2131755118);
        puzzleIcons.add(2131755119);
        puzzleIcons.add(2131755120);
        puzzleIcons.add(2131755133);


        puzzleIcons.add(2131755147);
        puzzleIcons.add(2131755159);
        puzzleIcons.add(2131755164);
        puzzleIcons.add(2131755165);
        puzzleIcons.add(2131755172);
        puzzleIcons.add(2131755173);
        puzzleIcons.add(2131755193);
        puzzleIcons.add(2131755198);
        puzzleIcons.add(2131755201);
        puzzleIcons.add(2131755203);

        puzzleIcons.add(2131755063);
        puzzleIcons.add(2131755246);
        puzzleIcons.add(2131755247);
        puzzleIcons.add(2131755252);
        puzzleIcons.add(2131755256);
        puzzleIcons.add(2131755257);
        puzzleIcons.add(2131755271);
        puzzleIcons.add(2131755273);
        puzzleIcons.add(2131755278);
        puzzleIcons.add(2131755283);

        puzzleIcons.add(2131755306);
        puzzleIcons.add(2131755308);
        puzzleIcons.add(2131755318);
        puzzleIcons.add(2131755331);
        puzzleIcons.add(2131755332);
        puzzleIcons.add(2131755333);
        puzzleIcons.add(2131755335);
        puzzleIcons.add(2131755337);
        puzzleIcons.add(2131755340);
        puzzleIcons.add(2131755347);

        puzzleIcons.add(2131755181);
        puzzleIcons.add(2131755182);
        puzzleIcons.add(2131755186);
        puzzleIcons.add(2131755188);
        puzzleIcons.add(2131755219);
        puzzleIcons.add(2131755223);
        puzzleIcons.add(2131755233);
        puzzleIcons.add(2131755235);
        puzzleIcons.add(2131755260);
        puzzleIcons.add(2131755263);

        puzzleIcons.add(2131755285);
        puzzleIcons.add(2131755292);
        puzzleIcons.add(2131755297);
        puzzleIcons.add(2131755299);
        puzzleIcons.add(2131755310);
        puzzleIcons.add(2131755313);
        puzzleIcons.add(2131755316);
        puzzleIcons.add(2131755317);
        puzzleIcons.add(2131755329);
        puzzleIcons.add(2131755343);

        puzzleIcons.add(2131755097);
        puzzleIcons.add(2131755098);
        puzzleIcons.add(2131755101);
        puzzleIcons.add(2131755102);
        puzzleIcons.add(2131755109);
        puzzleIcons.add(2131755121);
        puzzleIcons.add(2131755145);
        puzzleIcons.add(2131755176);
        puzzleIcons.add(2131755204);
        puzzleIcons.add(2131755224);

        puzzleIcons.add(2131755243);
        puzzleIcons.add(2131755287);
        puzzleIcons.add(2131755289);
        puzzleIcons.add(2131755290);
        puzzleIcons.add(2131755294);
        puzzleIcons.add(2131755302);
        puzzleIcons.add(2131755305);
        puzzleIcons.add(2131755309);
        puzzleIcons.add(2131755319);
        puzzleIcons.add(2131755322);

        puzzleIcons.add(2131755010);
        puzzleIcons.add(2131755017);
        puzzleIcons.add(2131755019);
        puzzleIcons.add(2131755024);
        puzzleIcons.add(2131755088);
        puzzleIcons.add(2131755185);
        puzzleIcons.add(2131755192);
        puzzleIcons.add(2131755197);
        puzzleIcons.add(2131755217);
        puzzleIcons.add(2131755222);

        puzzleIcons.add(2131755226);
        puzzleIcons.add(2131755254);
        puzzleIcons.add(2131755261);
        puzzleIcons.add(2131755262);
        puzzleIcons.add(2131755266);
        puzzleIcons.add(2131755279);
        puzzleIcons.add(2131755281);
        puzzleIcons.add(2131755284);
        puzzleIcons.add(2131755286);
        puzzleIcons.add(2131755307);

        puzzleIcons.add(2131755130);
        puzzleIcons.add(2131755132);
        puzzleIcons.add(2131755134);
        puzzleIcons.add(2131755137);
        puzzleIcons.add(2131755139);
        puzzleIcons.add(2131755141);
        puzzleIcons.add(2131755142);
        puzzleIcons.add(2131755146);
        puzzleIcons.add(2131755166);
        puzzleIcons.add(2131755167);

        puzzleIcons.add(2131755168);
        puzzleIcons.add(2131755229);
        puzzleIcons.add(2131755237);
        puzzleIcons.add(2131755240);
        puzzleIcons.add(2131755258);
        puzzleIcons.add(2131755264);
        puzzleIcons.add(2131755265);
        puzzleIcons.add(2131755300);
        puzzleIcons.add(2131755312);
        puzzleIcons.add(2131755321);

        puzzleIcons.add(2131755064);
        puzzleIcons.add(2131755075);
        puzzleIcons.add(2131755082);
        puzzleIcons.add(2131755084);
        puzzleIcons.add(2131755092);
        puzzleIcons.add(2131755093);
        puzzleIcons.add(2131755096);
        puzzleIcons.add(2131755099);
        puzzleIcons.add(2131755100);
        puzzleIcons.add(2131755103);

        puzzleIcons.add(2131755105);
        puzzleIcons.add(2131755107);
        puzzleIcons.add(2131755111);
        puzzleIcons.add(2131755112);
        puzzleIcons.add(2131755127);
        puzzleIcons.add(2131755135);
        puzzleIcons.add(2131755143);
        puzzleIcons.add(2131755151);
        puzzleIcons.add(2131755163);
        puzzleIcons.add(2131755171);

        puzzleIcons.add(2131755021);
        puzzleIcons.add(2131755057);
        puzzleIcons.add(2131755117);
        puzzleIcons.add(2131755144);
        puzzleIcons.add(2131755152);
        puzzleIcons.add(2131755191);
        puzzleIcons.add(2131755196);
        puzzleIcons.add(2131755216);
        puzzleIcons.add(2131755245);
        puzzleIcons.add(2131755250);

        puzzleIcons.add(2131755253);
        puzzleIcons.add(2131755272);
        puzzleIcons.add(2131755275);
        puzzleIcons.add(2131755296);
        puzzleIcons.add(2131755304);
        puzzleIcons.add(2131755314);
        puzzleIcons.add(2131755324);
        puzzleIcons.add(2131755326);
        puzzleIcons.add(2131755334);
        puzzleIcons.add(2131755346);

        puzzleIcons.add(2131755023);
        puzzleIcons.add(2131755027);
        puzzleIcons.add(2131755028);
        puzzleIcons.add(2131755276);
        puzzleIcons.add(2131755094);
        puzzleIcons.add(2131755129);
        puzzleIcons.add(2131755138);
        puzzleIcons.add(2131755179);
        puzzleIcons.add(2131755180);
        puzzleIcons.add(2131755220);

        puzzleIcons.add(2131755228);
        puzzleIcons.add(2131755230);
        puzzleIcons.add(2131755269);
        puzzleIcons.add(2131755270);
        puzzleIcons.add(2131755277);
        puzzleIcons.add(2131755288);
        puzzleIcons.add(2131755298);
        puzzleIcons.add(2131755301);
        puzzleIcons.add(2131755303);
        puzzleIcons.add(2131755315);

        puzzleIcons.add(2131755016);
        puzzleIcons.add(2131755058);
        puzzleIcons.add(2131755061);
        puzzleIcons.add(2131755071);
        puzzleIcons.add(2131755073);
        puzzleIcons.add(2131755078);
        puzzleIcons.add(2131755091);
        puzzleIcons.add(2131755095);
        puzzleIcons.add(2131755106);
        puzzleIcons.add(2131755108);

        puzzleIcons.add(2131755110);
        puzzleIcons.add(2131755113);
        puzzleIcons.add(2131755154);
        puzzleIcons.add(2131755158);
        puzzleIcons.add(2131755161);
        puzzleIcons.add(2131755178);
        puzzleIcons.add(2131755267);
        puzzleIcons.add(2131755268);
        puzzleIcons.add(2131755274);
        puzzleIcons.add(2131755293);

        puzzleIcons.add(2131755012);
        puzzleIcons.add(2131755013);
        puzzleIcons.add(2131755014);
        puzzleIcons.add(2131755025);
        puzzleIcons.add(2131755068);
        puzzleIcons.add(2131755085);
        puzzleIcons.add(2131755090);
        puzzleIcons.add(2131755149);
        puzzleIcons.add(2131755169);
        puzzleIcons.add(2131755184);

        puzzleIcons.add(2131755189);
        puzzleIcons.add(2131755207);
        puzzleIcons.add(2131755210);
        puzzleIcons.add(2131755232);
        puzzleIcons.add(2131755238);
        puzzleIcons.add(2131755242);
        puzzleIcons.add(2131755251);
        puzzleIcons.add(2131755327);
        puzzleIcons.add(2131755330);
        puzzleIcons.add(2131755338);

        puzzleIcons.add(2131755009);
        puzzleIcons.add(2131755062);
        puzzleIcons.add(2131755069);
        puzzleIcons.add(2131755079);
        puzzleIcons.add(2131755086);
        puzzleIcons.add(2131755087);
        puzzleIcons.add(2131755104);
        puzzleIcons.add(2131755126);
        puzzleIcons.add(2131755128);
        puzzleIcons.add(2131755131);

        puzzleIcons.add(2131755170);
        puzzleIcons.add(2131755206);
        puzzleIcons.add(2131755209);
        puzzleIcons.add(2131755234);
        puzzleIcons.add(2131755239);
        puzzleIcons.add(2131755255);
        puzzleIcons.add(2131755295);
        puzzleIcons.add(2131755323);
        puzzleIcons.add(2131755328);
        puzzleIcons.add(2131755344);


        // Urls

        puzzleUrls.add("https://sh.wikipedia.org/wiki/YouTube");
        // Links in name order, beginning with the line above this one. Nothing in this class reads
        // puzzleUrls after shuffleLists. The list is still swapped along with the other two, so
        // the link at puzzleIndex stays with the name in play.
        puzzleUrls.add("https://en.wikipedia.org/wiki/Wikipedia");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Viber");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Skype");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Porsche");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Pepsi");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Monster_Beverage");
        puzzleUrls.add("https://en.wikipedia.org/wiki/National_Basketball_Association");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Marlboro_(cigarette)");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Instagram");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Huawei");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Fanta");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Coca-Cola");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Bluetooth");
        puzzleUrls.add("https://en.wikipedia.org/wiki/BMW");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Apple_Inc.");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Adidas");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Audi");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Alfa_Romeo");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Lacoste");

        puzzleUrls.add("https://en.wikipedia.org/wiki/9GAG");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Batman");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Google_Chrome");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Facebook_Messenger");
        puzzleUrls.add("https://en.wikipedia.org/wiki/IMDb");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Air_Jordan");
        puzzleUrls.add("https://en.wikipedia.org/wiki/KFC");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Lego");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Levi_Strauss_%26_Co.");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Michelin");

        puzzleUrls.add("https://en.wikipedia.org/wiki/Mozilla");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Nikon");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Nivea");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Opera_(web_browser)");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Peugeot");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Pringles");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Snapchat");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Starbucks");
        puzzleUrls.add("https://en.wikipedia.org/wiki/WhatsApp");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Xbox");

        puzzleUrls.add("https://en.wikipedia.org/wiki/Android_(operating_system)");
        puzzleUrls.add("https://en.wikipedia.org/wiki/BBC");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Bugatti");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Burger_King");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Camel_(cigarette)");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Caterpillar_Inc.");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Chupa_Chups");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Crocs");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Facebook");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Ford_Motor_Company");

        puzzleUrls.add("https://en.wikipedia.org/wiki/The_Fox_(brand)");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Heineken");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Hewlett-Packard");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Hyundai_Group");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Kinder_Chocolate");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Marvel_Comics");
        puzzleUrls.add("https://en.wikipedia.org/wiki/McDonald%27s");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Mini_(marque)");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Mitsubishi");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Nestlé");

        puzzleUrls.add("https://en.wikipedia.org/wiki/AIA_Group");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Amazon_(company)");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Chanel");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Chevrolet");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Citroën");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Converse_(shoe_company)");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Ferrari");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Ferrero_Rocher");
        puzzleUrls.add("https://en.wikipedia.org/wiki/FIFA");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Google");

        puzzleUrls.add("https://en.wikipedia.org/wiki/Honda");
        puzzleUrls.add("https://en.wikipedia.org/wiki/IKEA");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Internet_Explorer");
        puzzleUrls.add("https://en.wikipedia.org/wiki/ITunes");
        puzzleUrls.add("https://en.wikipedia.org/wiki/John_Deere");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Johnnie_Walker");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Lidl");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Lowe%27s");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Mars_(chocolate_bar)");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Maserati");

        puzzleUrls.add("https://en.wikipedia.org/wiki/Booking.com");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Pinterest");
        puzzleUrls.add("https://en.wikipedia.org/wiki/PlayStation");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Rakuten");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Red_Bull");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Reebok");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Schweppes");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Royal_Dutch_Shell");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Skittles_(confectionery)");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Snickers");

        puzzleUrls.add("https://en.wikipedia.org/wiki/Tic_Tac");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Tommy_Hilfiger_(company)");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Uniqlo");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Vodafone");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Volkswagen");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Volvo");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Warner_Bros.");
        puzzleUrls.add("https://en.wikipedia.org/wiki/WeChat");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Wi-Fi");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Yahoo!");

        puzzleUrls.add("https://en.wikipedia.org/wiki/Kroger");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Royal_Brewery_of_Krušovice");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Lay%27s");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Leica_Camera");
        puzzleUrls.add("https://en.wikipedia.org/wiki/NBC");
        puzzleUrls.add("https://en.wikipedia.org/wiki/New_Balance");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Oral-B");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Oreo");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Renault");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Safari_(web_browser)");

        puzzleUrls.add("https://en.wikipedia.org/wiki/Songza");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Stella_Artois");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Suzuki");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Target_Corporation");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Toyota");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Twitter");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Umbro");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Under_Armour");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Visa_Inc.");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Microsoft_Windows");

        puzzleUrls.add("https://en.wikipedia.org/wiki/DHL");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Diesel_(brand)");
        puzzleUrls.add("https://en.wikipedia.org/wiki/The_Walt_Disney_Company");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Dominoes#History");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Eni");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Fila_(company)");
        puzzleUrls.add("https://en.wikipedia.org/wiki/H%26M");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Kia_Motors");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Mastercard");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Nike,_Inc.");

        puzzleUrls.add("https://en.wikipedia.org/wiki/Petronas");
        puzzleUrls.add("https://en.wikipedia.org/wiki/SoundCloud");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Spotify");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Sprite_(drink)");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Subaru");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Telenor");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Tesla,_Inc.");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Total_S.A.");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Universal_Pictures");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Vans");

        puzzleUrls.add("https://en.wikipedia.org/wiki/Adobe_Inc.");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Allianz");
        puzzleUrls.add("https://en.wikipedia.org/wiki/American_Express");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Asics");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Crédit_Agricole");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Lavazza");
        puzzleUrls.add("https://en.wikipedia.org/wiki/LG_Corporation");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Louis_Vuitton");
        puzzleUrls.add("https://en.wikipedia.org/wiki/NASA");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Netflix");

        puzzleUrls.add("https://en.wikipedia.org/wiki/Nissan");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Ray-Ban");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Rolex");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Roots_Canada");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Samsung");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Sky_UK");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Smirnoff");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Société_Générale");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Sony");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Tissot");

        puzzleUrls.add("https://en.wikipedia.org/wiki/Gillette");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Goodyear_Tire_and_Rubber_Company");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Green_Giant");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Gucci");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Harley-Davidson");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Heinz");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Hermès");
        puzzleUrls.add("https://en.wikipedia.org/wiki/The_Home_Depot");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Jack_Daniel%27s");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Jacobs_(coffee)");

        puzzleUrls.add("https://en.wikipedia.org/wiki/Jaguar_Cars");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Olympic_Games");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Microsoft_Outlook");
        puzzleUrls.add("https://en.wikipedia.org/wiki/PayPal");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Reese%27s_Peanut_Butter_Cups");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Salesforce");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Sam%27s_Club");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Tata_Group");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Tumblr");
        puzzleUrls.add("https://en.wikipedia.org/wiki/United_Parcel_Service");

        puzzleUrls.add("https://en.wikipedia.org/wiki/Robert_Bosch_GmbH");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Chevron_Corporation");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Colgate_(toothpaste)");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Corona_(beer)");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Daikin");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Dell");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Deutsche_Telekom");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Dior");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Discovery_Channel");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Dove_(toiletries)");

        puzzleUrls.add("https://en.wikipedia.org/wiki/EBay");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Emirates_(airline)");
        puzzleUrls.add("https://en.wikipedia.org/wiki/ESPN");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Évian");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Gazprom");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Grey_Goose_(vodka)");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Hilton_Hotels_%26_Resorts");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Hugo_Boss");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Intel");
        puzzleUrls.add("https://en.wikipedia.org/wiki/JBL");

        puzzleUrls.add("https://en.wikipedia.org/wiki/Anthem_(company)");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Becel");
        puzzleUrls.add("https://en.wikipedia.org/wiki/FedEx");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Hitachi");
        puzzleUrls.add("https://de.wikipedia.org/wiki/Humana_(Unternehmen)");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Lexus");
        puzzleUrls.add("https://en.wikipedia.org/wiki/L%27Oréal");
        puzzleUrls.add("https://en.wikipedia.org/wiki/MUFG_Bank");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Philips.");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Puma_(brand)");

        puzzleUrls.add("https://en.wikipedia.org/wiki/Ralph_Lauren_Corporation");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Second_Cup");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Siemens");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Superman");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Tesco");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Uber");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Versace");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Compagnie_de_Vichy");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Walmart");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Xiaomi");

        puzzleUrls.add("https://en.wikipedia.org/wiki/Arby%27s");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Bank_of_America");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Barclays");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Sinopec");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Deloitte");
        puzzleUrls.add("https://en.wikipedia.org/wiki/General_Electric");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Guess_(clothing)");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Kmart");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Kraft_Foods");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Nescafé");

        puzzleUrls.add("https://en.wikipedia.org/wiki/Nokia");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Omega_SA");
        puzzleUrls.add("https://en.wikipedia.org/wiki/SAP_SE");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Sberbank_of_Russia");
        puzzleUrls.add("https://en.wikipedia.org/wiki/SK_Group");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Charter_Spectrum");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Swarovski");
        puzzleUrls.add("https://en.wikipedia.org/wiki/TD_Bank,_N.A.");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Tencent");
        puzzleUrls.add("https://en.wikipedia.org/wiki/UBS");

        puzzleUrls.add("https://en.wikipedia.org/wiki/Alibaba_Group");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Blu-ray");
        puzzleUrls.add("https://en.wikipedia.org/wiki/BNP_Paribas");
        puzzleUrls.add("https://en.wikipedia.org/wiki/CBS");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Chase_Bank");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Cisco_Systems");
        puzzleUrls.add("https://en.wikipedia.org/wiki/CVS_Pharmacy");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Delta_Air_Lines");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Électricité_de_France");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Enel");

        puzzleUrls.add("https://en.wikipedia.org/wiki/Equinor");
        puzzleUrls.add("https://en.wikipedia.org/wiki/ExxonMobil");
        puzzleUrls.add("https://en.wikipedia.org/wiki/IBM");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Industrial_and_Commercial_Bank_of_China");
        puzzleUrls.add("https://en.wikipedia.org/wiki/ING_Group");
        puzzleUrls.add("https://en.wikipedia.org/wiki/KLM");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Banco_Santander");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Sanyo");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Sheraton_Hotels_and_Resorts");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Stone_Island");

        puzzleUrls.add("https://en.wikipedia.org/wiki/Airbnb");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Airbus");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Aldi");
        puzzleUrls.add("https://en.wikipedia.org/wiki/AT%26T");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Canon_Inc.");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Costco");
        puzzleUrls.add("https://en.wikipedia.org/wiki/China_State_Construction_Engineering");
        puzzleUrls.add("https://en.wikipedia.org/wiki/HSBC");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Japan_Airlines");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Land_Rover");

        puzzleUrls.add("https://en.wikipedia.org/wiki/Lenovo");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Mercedes-Benz");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Midea_Group");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Oracle_Corporation");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Pampers");
        puzzleUrls.add("https://en.wikipedia.org/wiki/PetroChina");
        puzzleUrls.add("https://en.wikipedia.org/wiki/PricewaterhouseCoopers");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Victoria%27s_Secret");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Vivo_(technology_company)");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Wells_Fargo");

        puzzleUrls.add("https://en.wikipedia.org/wiki/Abu_Dhabi_National_Oil_Company");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Boeing");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Capital_One");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Citibank"); // citi bank
        puzzleUrls.add("https://en.wikipedia.org/wiki/Country_Garden");
        puzzleUrls.add("https://en.wikipedia.org/wiki/China_Railway_Construction_Corporation");
        puzzleUrls.add("https://en.wikipedia.org/wiki/DreamWorks_Animation");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Gap_Inc.");
        puzzleUrls.add("https://en.wikipedia.org/wiki/GEICO");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Goldman_Sachs");

        puzzleUrls.add("https://en.wikipedia.org/wiki/Java_(programming_language)");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Medtronic");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Microsoft");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Orange_S.A.");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Panasonic");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Royal_Bank_of_Canada");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Subway_(restaurant)");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Verizon_Communications");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Virgin_Mobile");
        puzzleUrls.add("https://en.wikipedia.org/wiki/Wuliangye_Yibin");

        // Filler letters for the tiles. populateLetters picks alphabet.get(random.nextInt(26)), so
        // the list needs at least 26 entries. These letters are uppercase, while letters taken
        // from a name keep its case until the tile text is uppercased.
        alphabet.add("A");
        alphabet.add("B");
        alphabet.add("C");
        alphabet.add("D");
        alphabet.add("E");
        alphabet.add("F");
        alphabet.add("G");
        alphabet.add("H");
        alphabet.add("I");
        alphabet.add("J");
        alphabet.add("K");
        alphabet.add("L");
        alphabet.add("M");
        alphabet.add("N");
        alphabet.add("O");
        alphabet.add("P");
        alphabet.add("Q");
        alphabet.add("R");
        alphabet.add("S");
        alphabet.add("T");
        alphabet.add("U");
        alphabet.add("V");
        alphabet.add("W");
        alphabet.add("X");
        alphabet.add("Y");
        alphabet.add("Z");
    }

    /**
     * Builds the 21 tiles for the current name. Each character of the name becomes one tile, with
     * a space swapped for a random letter, and random letters fill the rest up to 21. The set is
     * then shuffled and written to the buttons. Only the first 21 characters of a longer name
     * would get a tile. letterPositions records where the name's real letters ended up, and the
     * whole method depends on random and the choice buttons already being set.
     */
    public final void populateLetters() {

        String answer = names.get(puzzleIndex)+"";

        // All four lists are replaced on every call, so nothing from a previous puzzle carries
        // over into the new tiles.
        shuffledLetters = new ArrayList<>();
        letterPositions = new ArrayList<>();
        answerPositions = new ArrayList<>();
        shuffledPositions = new ArrayList<>();

        // Example with a name "Ab Cd": index 0 gives A tagged 101 and index 1 gives b tagged 102.
        // Index 2 is a space and gives a random letter tagged 3. Index 3 gives C tagged 104 and
        // index 4 gives d tagged 105. Indexes 5 to 20 give random letters tagged 6 to 21. Filler
        // tags stay within 1 to 21, below every letter tag.
        for(int i=0;i<21;i++) {
            if(i<answer.length()) {
                if(answer.substring(i,i+1).equalsIgnoreCase(" ")) {
                    // A space gets no tile of its own because the slot rows already separate the
                    // words. Its filler letter carries a tag below 101, which keeps it out of
                    // letterPositions.
                    shuffledLetters.add(alphabet.get(random.nextInt(26)));
                    shuffledPositions.add(i+1);
                } else {
                    // Any other character is kept as it stands, so a digit or hyphen in a name
                    // becomes a tile the player must place.
                    shuffledLetters.add(answer.substring(i,i+1));
                    shuffledPositions.add(i+101); // add high inflation to get right and wrong positions
                }
            } else {
                shuffledLetters.add(alphabet.get(random.nextInt(26)));
                shuffledPositions.add(i+1);
            }
            // Appended on every pass, so answerPositions holds 1 to 21 in order whatever the name
            // is.
            answerPositions.add(i+1);
        }

        // Fisher-Yates shuffle: i runs from 20 down to 1 and index is uniform in 0 to i, so every
        // order of the tiles is equally likely. Letters and tags are swapped with the same pair of
        // indexes, which keeps each letter next to its tag.
        Random rnd = ThreadLocalRandom.current();
        for (int i = shuffledLetters.size() - 1; i > 0; i--)
        {
            int index = rnd.nextInt(i + 1);
            // Simple swap
            String a = shuffledLetters.get(index);
            shuffledLetters.set(index, shuffledLetters.get(i));
            shuffledLetters.set(i, a);

            Integer b = shuffledPositions.get(index);
            shuffledPositions.set(index, shuffledPositions.get(i));
            shuffledPositions.set(i, b);
        }

        // SEARCH FOR HIGH ORDER NUMBERS AND CREATE PLACE HOLDER ARRAYS

        for(int k=101;k<answer.length()+102;k++) {
            // k walks the letter tags in name order. A space has no tag in the 100s, so contains
            // skips it. indexOf + 1 is the 1-based tile number. In the "Ab Cd" example, suppose
            // the shuffle left tag 101 at index 6 and tag 102 at index 0. letterPositions then
            // begins 7, 1: choiceButton7 shows A and choiceButton1 shows B.
            if(shuffledPositions.contains(k)) {
                int pos = shuffledPositions.indexOf(k)+1;
                letterPositions.add(pos);
            }
        }

        // Only the button text is uppercased; shuffledLetters keeps the name's case. checkAnswer
        // compares without regard to case, so both forms count as the same letter.
        choiceButton1.setText(shuffledLetters.get(0).toUpperCase());
        choiceButton2.setText(shuffledLetters.get(1).toUpperCase());
        choiceButton3.setText(shuffledLetters.get(2).toUpperCase());
        choiceButton4.setText(shuffledLetters.get(3).toUpperCase());
        choiceButton5.setText(shuffledLetters.get(4).toUpperCase());
        choiceButton6.setText(shuffledLetters.get(5).toUpperCase());
        choiceButton7.setText(shuffledLetters.get(6).toUpperCase());
        choiceButton8.setText(shuffledLetters.get(7).toUpperCase());
        choiceButton9.setText(shuffledLetters.get(8).toUpperCase());
        choiceButton10.setText(shuffledLetters.get(9).toUpperCase());

        choiceButton11.setText(shuffledLetters.get(10).toUpperCase());
        choiceButton12.setText(shuffledLetters.get(11).toUpperCase());
        choiceButton13.setText(shuffledLetters.get(12).toUpperCase());
        choiceButton14.setText(shuffledLetters.get(13).toUpperCase());
        choiceButton15.setText(shuffledLetters.get(14).toUpperCase());
        choiceButton16.setText(shuffledLetters.get(15).toUpperCase());
        choiceButton17.setText(shuffledLetters.get(16).toUpperCase());
        choiceButton18.setText(shuffledLetters.get(17).toUpperCase());
        choiceButton19.setText(shuffledLetters.get(18).toUpperCase());
        choiceButton20.setText(shuffledLetters.get(19).toUpperCase());

        choiceButton21.setText(shuffledLetters.get(20).toUpperCase());
    }

    /**
     * Puts the current picture on answerImage and shapes one slot row per word of the name,
     * splitting on single spaces. For a word of fewer than ten letters, slots are collapsed from
     * both ends of its row so the rest sit centred. rowNSpan becomes the first visible slot of the
     * row, lastSlot ends on the last slot of the last word, and currentSlot is put on the first
     * slot of word 1.
     */
    public final void layoutAnswerSlots() {

        answerImage.setBackgroundResource(puzzleIcons.get(puzzleIndex));

        String actualString = (names.get(puzzleIndex)).toString();
        // A name without a space gives one word. wordLength2 and wordLength3 then stay 0, and rows
        // 2 and 3 are hidden below.
        String[]words=actualString.split(" ");

        wordLength1 = words[0].length();
        wordLength2 = 0;
        wordLength3 = 0;

        // One zero-width, zero-height params object with no margins, shared by every slot
        // collapsed below; with it a slot takes no room in its row.
        ViewGroup.MarginLayoutParams parms = new LinearLayout.LayoutParams(0,0);
        parms.setMargins(0,0,0,0);

        if(words.length == 2) {
            wordLength2 = words[1].length();
        } else if(words.length == 3) {
            wordLength2 = words[1].length(); wordLength3 = words[2].length();
        }
        // check word 1
        row1Span = 1;
        lastSlot = 1;

        // A first word of ten letters or more leaves all of row 1 in place with row1Span 1. Each
        // branch below collapses 10 minus the length slots, alternating between the right and left
        // ends and taking the extra one from the right when the count is odd. Example for five
        // letters: slots 10, 9, 8, 2 and 1 collapse, slots 3 to 7 remain, and row1Span is 3.
        if(wordLength1<10) {
            // Visible slots by length: 9 keeps 1-9, 8 keeps 2-9, 7 keeps 2-8, 6 keeps 3-8, 5 keeps
            // 3-7, 4 keeps 4-7, 3 keeps 4-6, 2 keeps 5-6, and 1 keeps 5. In each case row1Span is
            // the first number of the range.
            if (wordLength1 == 9) {
                row1Span = 1;
                answerSlot10.setLayoutParams(parms);
                answerSlot10.requestLayout();
            } else if (wordLength1 == 8) {
                row1Span = 2;
                answerSlot10.setLayoutParams(parms);
                answerSlot1.setLayoutParams(parms);
                answerSlot1.requestLayout();
            } else if (wordLength1 == 7) {
                row1Span = 2;
                answerSlot10.setLayoutParams(parms);
                answerSlot9.setLayoutParams(parms);
                answerSlot1.setLayoutParams(parms);
                answerSlot1.requestLayout();
            } else if (wordLength1 == 6) {
                row1Span = 3;
                answerSlot10.setLayoutParams(parms);
                answerSlot9.setLayoutParams(parms);
                answerSlot2.setLayoutParams(parms);
                answerSlot1.setLayoutParams(parms);
                answerSlot1.requestLayout();
            } else if (wordLength1 == 5) {
                row1Span = 3;
                answerSlot10.setLayoutParams(parms);
                answerSlot9.setLayoutParams(parms);
                answerSlot8.setLayoutParams(parms);
                answerSlot2.setLayoutParams(parms);
                answerSlot1.setLayoutParams(parms);
                answerSlot1.requestLayout();
            } else if (wordLength1 == 4) {
                row1Span = 4;
                answerSlot10.setLayoutParams(parms);
                answerSlot9.setLayoutParams(parms);
                answerSlot8.setLayoutParams(parms);
                answerSlot3.setLayoutParams(parms);
                answerSlot2.setLayoutParams(parms);
                answerSlot1.setLayoutParams(parms);
                answerSlot1.requestLayout();
            } else if (wordLength1 == 3) {
                row1Span = 4;
                answerSlot10.setLayoutParams(parms);
                answerSlot9.setLayoutParams(parms);
                answerSlot8.setLayoutParams(parms);
                answerSlot7.setLayoutParams(parms);
                answerSlot3.setLayoutParams(parms);
                answerSlot2.setLayoutParams(parms);
                answerSlot1.setLayoutParams(parms);
                answerSlot1.requestLayout();
            } else if (wordLength1 == 2) {
                row1Span = 5;
                answerSlot10.setLayoutParams(parms);
                answerSlot9.setLayoutParams(parms);
                answerSlot8.setLayoutParams(parms);
                answerSlot7.setLayoutParams(parms);
                answerSlot4.setLayoutParams(parms);
                answerSlot3.setLayoutParams(parms);
                answerSlot2.setLayoutParams(parms);
                answerSlot1.setLayoutParams(parms);
                answerSlot1.requestLayout();
            } else {
                // Reached for a first word of one letter, or of none when the name begins with a
                // space. Only slot 5 stays, so row1Span is 5.
                row1Span = 5;
                answerSlot10.setLayoutParams(parms);
                answerSlot9.setLayoutParams(parms);
                answerSlot8.setLayoutParams(parms);
                answerSlot7.setLayoutParams(parms);
                answerSlot6.setLayoutParams(parms);
                answerSlot4.setLayoutParams(parms);
                answerSlot3.setLayoutParams(parms);
                answerSlot2.setLayoutParams(parms);
                answerSlot1.setLayoutParams(parms);
                answerSlot1.requestLayout();
            }
        }

        // The last visible slot of word 1, for example 3 + 5 - 1 = 7 for a five-letter word. Later
        // words overwrite it, so it ends as the last slot of the last word.
        lastSlot = (row1Span)+wordLength1-1;

        // check word 2
        row2Span = 1;
        // wordLength2 is 0 for a one-word name, so row 2 is left alone and answerRow2 is hidden
        // instead.
        if(wordLength2>0) {

            // Same pattern on slots 11 to 20, with row2Span counted inside the row. A six-letter
            // second word collapses 20, 19, 12 and 11, leaving slots 13 to 18 and row2Span 3.
            if(wordLength2<10) {
                // Visible ranges follow the row 1 table plus 10: length 9 keeps 11-19, 5 keeps
                // 13-17, and 1 keeps only 15.
                if (wordLength2 == 9) {
                    row2Span = 1;
                    answerSlot20.setLayoutParams(parms);
                    answerSlot20.requestLayout();
                } else if (wordLength2 == 8) {
                    row2Span = 2;
                    answerSlot20.setLayoutParams(parms);
                    answerSlot11.setLayoutParams(parms);
                    answerSlot11.requestLayout();
                } else if (wordLength2 == 7) {
                    row2Span = 2;
                    answerSlot20.setLayoutParams(parms);
                    answerSlot19.setLayoutParams(parms);
                    answerSlot11.setLayoutParams(parms);
                    answerSlot11.requestLayout();
                } else if (wordLength2 == 6) {
                    row2Span = 3;
                    answerSlot20.setLayoutParams(parms);
                    answerSlot19.setLayoutParams(parms);
                    answerSlot12.setLayoutParams(parms);
                    answerSlot11.setLayoutParams(parms);
                    answerSlot11.requestLayout();
                } else if (wordLength2 == 5) {
                    row2Span = 3;
                    answerSlot20.setLayoutParams(parms);
                    answerSlot19.setLayoutParams(parms);
                    answerSlot18.setLayoutParams(parms);
                    answerSlot12.setLayoutParams(parms);
                    answerSlot11.setLayoutParams(parms);
                    answerSlot11.requestLayout();
                } else if (wordLength2 == 4) {
                    row2Span = 4;
                    answerSlot20.setLayoutParams(parms);
                    answerSlot19.setLayoutParams(parms);
                    answerSlot18.setLayoutParams(parms);
                    answerSlot13.setLayoutParams(parms);
                    answerSlot12.setLayoutParams(parms);
                    answerSlot11.setLayoutParams(parms);
                    answerSlot11.requestLayout();
                } else if (wordLength2 == 3) {
                    row2Span = 4;
                    answerSlot20.setLayoutParams(parms);
                    answerSlot19.setLayoutParams(parms);
                    answerSlot18.setLayoutParams(parms);
                    answerSlot17.setLayoutParams(parms);
                    answerSlot13.setLayoutParams(parms);
                    answerSlot12.setLayoutParams(parms);
                    answerSlot11.setLayoutParams(parms);
                    answerSlot11.requestLayout();
                } else if (wordLength2 == 2) {
                    row2Span = 5;
                    answerSlot20.setLayoutParams(parms);
                    answerSlot19.setLayoutParams(parms);
                    answerSlot18.setLayoutParams(parms);
                    answerSlot17.setLayoutParams(parms);
                    answerSlot14.setLayoutParams(parms);
                    answerSlot13.setLayoutParams(parms);
                    answerSlot12.setLayoutParams(parms);
                    answerSlot11.setLayoutParams(parms);
                    answerSlot11.requestLayout();
                } else {
                    row2Span = 5;
                    answerSlot20.setLayoutParams(parms);
                    answerSlot19.setLayoutParams(parms);
                    answerSlot18.setLayoutParams(parms);
                    answerSlot17.setLayoutParams(parms);
                    answerSlot16.setLayoutParams(parms);
                    answerSlot14.setLayoutParams(parms);
                    answerSlot13.setLayoutParams(parms);
                    answerSlot12.setLayoutParams(parms);
                    answerSlot11.setLayoutParams(parms);
                    answerSlot11.requestLayout();
                }
            }

            // Row 2 sits 10 slots further on: with row2Span 3 and six letters, lastSlot is 3 + 10
            // + 6 - 1 = 18.
            lastSlot = (row2Span)+10+wordLength2-1;

        } else {
            // INVISIBLE rather than GONE, so the unused row keeps its height and the rows around
            // it do not move.
            answerRow2.setVisibility(View.INVISIBLE);
        }

        // check 3rd word

        row3Span = 1;
        // Same pattern on slots 21 to 30. A four-letter third word collapses 30, 29, 28, 23, 22
        // and 21, leaving 24 to 27 with row3Span 4.
        if(wordLength3>0) {
            if(wordLength3<10) {
                // Visible ranges follow the row 1 table plus 20: length 9 keeps 21-29, 5 keeps
                // 23-27, and 1 keeps only 25.
                if (wordLength3 == 9) {
                    row3Span = 1;
                    answerSlot30.setLayoutParams(parms);
                    answerSlot30.requestLayout();
                } else if (wordLength3 == 8) {
                    row3Span = 2;
                    answerSlot30.setLayoutParams(parms);
                    answerSlot21.setLayoutParams(parms);
                    answerSlot21.requestLayout();
                } else if (wordLength3 == 7) {
                    row3Span = 2;
                    answerSlot30.setLayoutParams(parms);
                    answerSlot29.setLayoutParams(parms);
                    answerSlot21.setLayoutParams(parms);
                    answerSlot21.requestLayout();
                } else if (wordLength3 == 6) {
                    row3Span = 3;
                    answerSlot30.setLayoutParams(parms);
                    answerSlot29.setLayoutParams(parms);
                    answerSlot22.setLayoutParams(parms);
                    answerSlot21.setLayoutParams(parms);
                    answerSlot21.requestLayout();
                } else if (wordLength3 == 5) {
                    row3Span = 3;
                    answerSlot30.setLayoutParams(parms);
                    answerSlot29.setLayoutParams(parms);
                    answerSlot28.setLayoutParams(parms);
                    answerSlot22.setLayoutParams(parms);
                    answerSlot21.setLayoutParams(parms);
                    answerSlot21.requestLayout();
                } else if (wordLength3 == 4) {
                    row3Span = 4;
                    answerSlot30.setLayoutParams(parms);
                    answerSlot29.setLayoutParams(parms);
                    answerSlot28.setLayoutParams(parms);
                    answerSlot23.setLayoutParams(parms);
                    answerSlot22.setLayoutParams(parms);
                    answerSlot21.setLayoutParams(parms);
                    answerSlot21.requestLayout();
                } else if (wordLength3 == 3) {
                    row3Span = 4;
                    answerSlot30.setLayoutParams(parms);
                    answerSlot29.setLayoutParams(parms);
                    answerSlot28.setLayoutParams(parms);
                    answerSlot27.setLayoutParams(parms);
                    answerSlot23.setLayoutParams(parms);
                    answerSlot22.setLayoutParams(parms);
                    answerSlot21.setLayoutParams(parms);
                    answerSlot21.requestLayout();
                } else if (wordLength3 == 2) {
                    row3Span = 5;
                    answerSlot30.setLayoutParams(parms);
                    answerSlot29.setLayoutParams(parms);
                    answerSlot28.setLayoutParams(parms);
                    answerSlot27.setLayoutParams(parms);
                    answerSlot24.setLayoutParams(parms);
                    answerSlot23.setLayoutParams(parms);
                    answerSlot22.setLayoutParams(parms);
                    answerSlot21.setLayoutParams(parms);
                    answerSlot21.requestLayout();
                } else {
                    row3Span = 5;
                    answerSlot30.setLayoutParams(parms);
                    answerSlot29.setLayoutParams(parms);
                    answerSlot28.setLayoutParams(parms);
                    answerSlot27.setLayoutParams(parms);
                    answerSlot26.setLayoutParams(parms);
                    answerSlot24.setLayoutParams(parms);
                    answerSlot23.setLayoutParams(parms);
                    answerSlot22.setLayoutParams(parms);
                    answerSlot21.setLayoutParams(parms);
                    answerSlot21.requestLayout();
                }
            }

            // Row 3 sits 20 slots on, so a four-letter third word with row3Span 4 gives 4 + 20 + 4
            // - 1 = 27. For a three-word name this is the final lastSlot.
            lastSlot = (row3Span)+20+wordLength3-1;

        } else {
            // As with row 2, the hidden row keeps its space in the layout.
            answerRow3.setVisibility(View.INVISIBLE);
        }

        // The cursor starts on the first visible slot of word 1, for example slot 3 for a
        // five-letter word.
        currentSlot = row1Span;
    }
    /**
     * Gives a tile back: i is the tile number a slot recorded when it was filled, and tile i
     * becomes visible again before the answer is checked. For example, after onSlotClick empties a
     * slot that held tile 7, choiceButton7 reappears. For i = 0 (a slot never filled) or any
     * number outside 1 to 21, no tile changes, but cursorShown is still set and checkAnswer still
     * runs.
     */
    public final void showChoice(int i) {

        cursorShown = true;

        if(i==1) {
            choiceButton1.setVisibility(View.VISIBLE);
        } else if(i==2) {
            choiceButton2.setVisibility(View.VISIBLE);
        } else if(i==3) {
            choiceButton3.setVisibility(View.VISIBLE);
        } else if(i==4) {
            choiceButton4.setVisibility(View.VISIBLE);
        } else if(i==5) {
            choiceButton5.setVisibility(View.VISIBLE);
        } else if(i==6) {
            choiceButton6.setVisibility(View.VISIBLE);
        } else if(i==7) {
            choiceButton7.setVisibility(View.VISIBLE);
        } else if(i==8) {
            choiceButton8.setVisibility(View.VISIBLE);
        } else if(i==9) {
            choiceButton9.setVisibility(View.VISIBLE);
        } else if(i==10) {
            choiceButton10.setVisibility(View.VISIBLE);
        } else if(i==11) {
            choiceButton11.setVisibility(View.VISIBLE);
        } else if(i==12) {
            choiceButton12.setVisibility(View.VISIBLE);
        } else if(i==13) {
            choiceButton13.setVisibility(View.VISIBLE);
        } else if(i==14) {
            choiceButton14.setVisibility(View.VISIBLE);
        } else if(i==15) {
            choiceButton15.setVisibility(View.VISIBLE);
        } else if(i==16) {
            choiceButton16.setVisibility(View.VISIBLE);
        } else if(i==17) {
            choiceButton17.setVisibility(View.VISIBLE);
        } else if(i==18) {
            choiceButton18.setVisibility(View.VISIBLE);
        } else if(i==19) {
            choiceButton19.setVisibility(View.VISIBLE);
        } else if(i==20) {
            choiceButton20.setVisibility(View.VISIBLE);
        } else if(i==21) {
            choiceButton21.setVisibility(View.VISIBLE);
        }

        // If the emptied slot held a letter, the recomputed answer is now shorter than the name.
        // Nothing is judged, and onChoiceClick accepts taps again.
        checkAnswer();
    }

    /**
     * Moves the cursor to the next slot that should take a letter. After the step it jumps the
     * collapsed slots between words. With expand true it keeps stepping past slots that already
     * hold text, so a slot reopened inside a word is refilled without overwriting its neighbours.
     * It always ends in checkAnswer, directly or through the last recursive call.
     */
    public final void advanceSlot(boolean expand) {

        // A slot reopened by onSlotClick left its highlight. The first move afterwards restores
        // the plain background on all slots and clears the flag, so later moves skip this reset.
        if(cursorShown) {
            cursorShown = false;
            setSlotBackgrounds(2131231120);
        }

        currentSlot++;

        // jump to the first slot of the next word once the current word is full
        if(currentSlot-row1Span>=wordLength1) {
            // Example: a three-letter first word fills slots 4 to 6 with row1Span 4. After slot 6
            // the step gives 7, and 7 - 4 = 3 reaches wordLength1. With a second word whose
            // row2Span is 2, the cursor jumps to 12. With no second word it stays on 7, past
            // lastSlot 6, where onChoiceClick ignores taps.
            if(currentSlot<10+row2Span) {
                if(wordLength2>0) {
                    currentSlot = 10+row2Span;
                }
            }
        }

        // The same jump from the end of word 2 to 20 + row3Span. Example: a second word on slots
        // 13 to 18 has row2Span 3 and length 6. After 18 the step gives 19, and 19 - 3 = 16
        // reaches 10 + 6, so a third word with row3Span 4 moves the cursor to 24.
        if(currentSlot-row2Span>=10+wordLength2) {
            if(currentSlot<20+row3Span) {
                if(wordLength3>0) {
                    currentSlot = 20+row3Span;
                }
            }
        }

        // With expand true, landing on a slot that already holds text takes another step. The
        // recursion ends on the first empty slot, or on a number above 30 that no case matches,
        // and then falls through to checkAnswer. With expand false it never recurses.
        if(((currentSlot==1 && !answerSlot1.getText().equals(""))
                || (currentSlot==2 && !answerSlot2.getText().equals(""))
                || (currentSlot==3 && !answerSlot3.getText().equals(""))
                || (currentSlot==4 && !answerSlot4.getText().equals(""))
                || (currentSlot==5 && !answerSlot5.getText().equals(""))
                || (currentSlot==6 && !answerSlot6.getText().equals(""))
                || (currentSlot==7 && !answerSlot7.getText().equals("")) || (currentSlot==8 && !answerSlot8.getText().equals(""))
                || (currentSlot==9 && !answerSlot9.getText().equals("")) || (currentSlot==10 && !answerSlot10.getText().equals(""))
                || (currentSlot==11 && !answerSlot11.getText().equals("")) || (currentSlot==12 && !answerSlot12.getText().equals(""))
                || (currentSlot==13 && !answerSlot13.getText().equals("")) || (currentSlot==14 && !answerSlot14.getText().equals("")) || (currentSlot==15 && !answerSlot15.getText().equals("")) || (currentSlot==16 && !answerSlot16.getText().equals(""))
                || (currentSlot==17 && !answerSlot17.getText().equals("")) || (currentSlot==18 && !answerSlot18.getText().equals(""))
                || (currentSlot==19 && !answerSlot19.getText().equals("")) || (currentSlot==20 && !answerSlot20.getText().equals(""))
                || (currentSlot==21 && !answerSlot21.getText().equals("")) || (currentSlot==22 && !answerSlot22.getText().equals("")) || (currentSlot==23 && !answerSlot23.getText().equals(""))
                || (currentSlot==24 && !answerSlot24.getText().equals("")) || (currentSlot==25 && !answerSlot25.getText().equals(""))
                || (currentSlot==26 && !answerSlot26.getText().equals("")) || (currentSlot==27 && !answerSlot27.getText().equals(""))
                || (currentSlot==28 && !answerSlot28.getText().equals("")) || (currentSlot==29 && !answerSlot29.getText().equals(""))
                || (currentSlot==30 && !answerSlot30.getText().equals(""))) && expand)
        {
            advanceSlot(true);
        } else {
            checkAnswer();
        }
    }

    /**
     * Joins the slot texts of the used rows into currentAnswer, with one space between rows, and
     * judges it only when its length equals the name's. Empty slots add nothing, so the lengths
     * match once as many letters are placed as the name has characters other than spaces. Example
     * for a name "Ab Cd": three placed letters give "AB C", length 4, and nothing happens. The
     * fourth gives length 5, and the comparison runs.
     */
    public final void checkAnswer() {

        currentAnswer = "";

        // Row 1 is always read in full, collapsed slots included; they add nothing while their
        // text is empty.
        String answerLom = "" + answerSlot1.getText() + answerSlot2.getText() + answerSlot3.getText() + answerSlot4.getText() + answerSlot5.getText() + answerSlot6.getText() + answerSlot7.getText() + answerSlot8.getText() + answerSlot9.getText() + answerSlot10.getText();
        currentAnswer = currentAnswer + answerLom;

        // Row 2 is read only when the name has a second word, so for a one-word name its slots
        // never add to the answer.
        if(wordLength2>0) {
            answerLom = "" + answerSlot11.getText() +  answerSlot12.getText() +  answerSlot13.getText() +  answerSlot14.getText() +  answerSlot15.getText() +  answerSlot16.getText()+  answerSlot17.getText() + answerSlot18.getText() + answerSlot19.getText() + answerSlot20.getText();
            // The space matches the one layoutAnswerSlots split on, which lets a two-word answer
            // equal its name.
            currentAnswer = currentAnswer + " "+answerLom;
        }

        if(wordLength3>0) {
            answerLom = "" + answerSlot21.getText() +  answerSlot22.getText() +  answerSlot23.getText() +  answerSlot24.getText() +  answerSlot25.getText() +  answerSlot26.getText()+  answerSlot27.getText() + answerSlot28.getText() + answerSlot29.getText() + answerSlot30.getText();
            currentAnswer = currentAnswer + " "+answerLom;
        }

        // Refreshed on every call. onChoiceClick compares the two lengths to tell whether the
        // answer is already complete.
        expectedAnswer = names.get(puzzleIndex)+"";

        // When the lengths differ, the call changes nothing beyond currentAnswer and
        // expectedAnswer.
        if(expectedAnswer.length()==currentAnswer.length()) {

            // Case is ignored because tile text is uppercase while names are stored in mixed case.
            if(expectedAnswer.equalsIgnoreCase(currentAnswer)) {

                // The same sound plays for right and wrong answers. It is skipped when sound is
                // off or when the player could not be created.
                if(soundOn) {
                    if(mediaPlayer != null) {
                        mediaPlayer.start();
                    }
                }

                // correctAnswers is a running count for this activity instance; it starts at 0 and
                // is not written to preferences here.
                correctAnswers++;
                setSlotBackgrounds(2131231121);

                // Right and wrong answers both start a FreePlayCountDownTimer, told apart only by
                // its second argument: 0 here, 1 in the wrong branch.
                new FreePlayCountDownTimer(this, 0).start();

            } else {
                if(soundOn) {
                    if(mediaPlayer != null) {
                        mediaPlayer.start();
                    }
                }
                if (vibrationOn) {
                    // One 300 ms pulse at the device's default strength.
                    vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
                }

                // A long toast with a fixed string resource, shown on every wrong answer.
                Toast.makeText(this, getResources().getString(2131951776), Toast.LENGTH_LONG).show();

                try {
                    // Shakes the picture: translationX runs from -20 to 0 pixels over 650 ms with
                    // a bounce interpolator, once, as the repeat count is 0. An exception from the
                    // animator is printed, and the rest of the branch still runs.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(answerImage, "translationX", -20, 0);
                    animator.setDuration(650);
                    animator.setInterpolator(new BounceInterpolator());
                    animator.setRepeatCount(0);
                    animator.start();
                } catch(Exception e) {
                    e.printStackTrace();
                }

                // Set after the toast and the shake start, replacing any highlight left on the
                // slots.
                setSlotBackgrounds(2131231122);

                new FreePlayCountDownTimer(this, 1).start();

            }
        }

    }

    /**
     * Puts the drawable with the given resource id on all thirty slots, collapsed ones included,
     * fetching it once per slot with a null theme. advanceSlot and onSlotClick pass the same id to
     * reset the slots. checkAnswer passes one id for a right answer and another for a wrong one.
     */
    public final void setSlotBackgrounds(int choice) {

        Resources res = getResources();

        answerSlot1.setBackground(res.getDrawable(choice, null));
        answerSlot2.setBackground(res.getDrawable(choice, null));
        answerSlot3.setBackground(res.getDrawable(choice, null));
        answerSlot4.setBackground(res.getDrawable(choice, null));
        answerSlot5.setBackground(res.getDrawable(choice, null));
        answerSlot6.setBackground(res.getDrawable(choice, null));
        answerSlot7.setBackground(res.getDrawable(choice, null));
        answerSlot8.setBackground(res.getDrawable(choice, null));
        answerSlot9.setBackground(res.getDrawable(choice, null));
        answerSlot10.setBackground(res.getDrawable(choice, null));
        answerSlot11.setBackground(res.getDrawable(choice, null));
        answerSlot12.setBackground(res.getDrawable(choice, null));
        answerSlot13.setBackground(res.getDrawable(choice, null));
        answerSlot14.setBackground(res.getDrawable(choice, null));
        answerSlot15.setBackground(res.getDrawable(choice, null));
        answerSlot16.setBackground(res.getDrawable(choice, null));
        answerSlot17.setBackground(res.getDrawable(choice, null));
        answerSlot18.setBackground(res.getDrawable(choice, null));
        answerSlot19.setBackground(res.getDrawable(choice, null));
        answerSlot20.setBackground(res.getDrawable(choice, null));
        answerSlot21.setBackground(res.getDrawable(choice, null));
        answerSlot22.setBackground(res.getDrawable(choice, null));
        answerSlot23.setBackground(res.getDrawable(choice, null));
        answerSlot24.setBackground(res.getDrawable(choice, null));
        answerSlot25.setBackground(res.getDrawable(choice, null));
        answerSlot26.setBackground(res.getDrawable(choice, null));
        answerSlot27.setBackground(res.getDrawable(choice, null));
        answerSlot28.setBackground(res.getDrawable(choice, null));
        answerSlot29.setBackground(res.getDrawable(choice, null));
        answerSlot30.setBackground(res.getDrawable(choice, null));
    }


    /**
     * Puts the letter of tile i into the slot under the cursor. It acts only while the answer is
     * incomplete: checkAnswer has not yet run, the current answer is empty, or its length differs
     * from the name's. It also requires that currentSlot has not passed lastSlot. The method is
     * static and takes the activity as an argument.
     */
    public static void onChoiceClick(FreePlay freePlay, int i) {

        if (freePlay.expectedAnswer.equalsIgnoreCase("") || freePlay.currentAnswer.equalsIgnoreCase("") || freePlay.expectedAnswer.length() != freePlay.currentAnswer.length()) {
            // Once the cursor has gone past the last slot of the last word, taps do nothing until
            // onSlotClick moves it back.
            if (freePlay.currentSlot <= freePlay.lastSlot) {

                Button choice;

                // Tile numbers 1 to 20 pick that button; any other value, including 0 and numbers
                // above 21, falls to choiceButton21.
                if (i == 1) {
                    choice = freePlay.choiceButton1;
                } else if (i == 2) {
                    choice = freePlay.choiceButton2;
                } else if (i == 3) {
                    choice = freePlay.choiceButton3;
                } else if (i == 4) {
                    choice = freePlay.choiceButton4;
                } else if (i == 5) {
                    choice = freePlay.choiceButton5;
                } else if (i == 6) {
                    choice = freePlay.choiceButton6;
                } else if (i == 7) {
                    choice = freePlay.choiceButton7;
                } else if (i == 8) {
                    choice = freePlay.choiceButton8;
                } else if (i == 9) {
                    choice = freePlay.choiceButton9;
                } else if (i == 10) {
                    choice = freePlay.choiceButton10;
                } else if (i == 11) {
                    choice = freePlay.choiceButton11;
                } else if (i == 12) {
                    choice = freePlay.choiceButton12;
                } else if (i == 13) {
                    choice = freePlay.choiceButton13;
                } else if (i == 14) {
                    choice = freePlay.choiceButton14;
                } else if (i == 15) {
                    choice = freePlay.choiceButton15;
                } else if (i == 16) {
                    choice = freePlay.choiceButton16;
                } else if (i == 17) {
                    choice = freePlay.choiceButton17;
                } else if (i == 18) {
                    choice = freePlay.choiceButton18;
                } else if (i == 19) {
                    choice = freePlay.choiceButton19;
                } else if (i == 20) {
                    choice = freePlay.choiceButton20;
                } else {
                    choice = freePlay.choiceButton21;
                }

                // The tile number is recorded per slot so that onSlotClick can later hand it to
                // showChoice and bring the same tile back. A currentSlot outside 1 to 30 matches
                // no branch and writes nothing, yet the tile below is still hidden.
                if (freePlay.currentSlot == 1) {
                    freePlay.answerSlot1.setText(choice.getText());
                    freePlay.slot1Letter = i;
                } else if (freePlay.currentSlot == 2) {
                    freePlay.answerSlot2.setText(choice.getText());
                    freePlay.slot2Letter = i;
                } else if (freePlay.currentSlot == 3) {
                    freePlay.answerSlot3.setText(choice.getText());
                    freePlay.slot3Letter = i;
                } else if (freePlay.currentSlot == 4) {
                    freePlay.answerSlot4.setText(choice.getText());
                    freePlay.slot4Letter = i;
                } else if (freePlay.currentSlot == 5) {
                    freePlay.answerSlot5.setText(choice.getText());
                    freePlay.slot5Letter = i;
                } else if (freePlay.currentSlot == 6) {
                    freePlay.answerSlot6.setText(choice.getText());
                    freePlay.slot6Letter = i;
                } else if (freePlay.currentSlot == 7) {
                    freePlay.answerSlot7.setText(choice.getText());
                    freePlay.slot7Letter = i;
                } else if (freePlay.currentSlot == 8) {
                    freePlay.answerSlot8.setText(choice.getText());
                    freePlay.slot8Letter = i;
                } else if (freePlay.currentSlot == 9) {
                    freePlay.answerSlot9.setText(choice.getText());
                    freePlay.slot9Letter = i;
                } else if (freePlay.currentSlot == 10) {
                    freePlay.answerSlot10.setText(choice.getText());
                    freePlay.slot10Letter = i;
                } else if (freePlay.currentSlot == 11) {
                    freePlay.answerSlot11.setText(choice.getText());
                    freePlay.slot11Letter = i;
                } else if (freePlay.currentSlot == 12) {
                    freePlay.answerSlot12.setText(choice.getText());
                    freePlay.slot12Letter = i;
                } else if (freePlay.currentSlot == 13) {
                    freePlay.answerSlot13.setText(choice.getText());
                    freePlay.slot13Letter = i;
                } else if (freePlay.currentSlot == 14) {
                    freePlay.answerSlot14.setText(choice.getText());
                    freePlay.slot14Letter = i;
                } else if (freePlay.currentSlot == 15) {
                    freePlay.answerSlot15.setText(choice.getText());
                    freePlay.slot15Letter = i;
                } else if (freePlay.currentSlot == 16) {
                    freePlay.answerSlot16.setText(choice.getText());
                    freePlay.slot16Letter = i;
                } else if (freePlay.currentSlot == 17) {
                    freePlay.answerSlot17.setText(choice.getText());
                    freePlay.slot17Letter = i;
                } else if (freePlay.currentSlot == 18) {
                    freePlay.answerSlot18.setText(choice.getText());
                    freePlay.slot18Letter = i;
                } else if (freePlay.currentSlot == 19) {
                    freePlay.answerSlot19.setText(choice.getText());
                    freePlay.slot19Letter = i;
                } else if (freePlay.currentSlot == 20) {
                    freePlay.answerSlot20.setText(choice.getText());
                    freePlay.slot20Letter = i;
                } else if (freePlay.currentSlot == 21) {
                    freePlay.answerSlot21.setText(choice.getText());
                    freePlay.slot21Letter = i;
                } else if (freePlay.currentSlot == 22) {
                    freePlay.answerSlot22.setText(choice.getText());
                    freePlay.slot22Letter = i;
                } else if (freePlay.currentSlot == 23) {
                    freePlay.answerSlot23.setText(choice.getText());
                    freePlay.slot23Letter = i;
                } else if (freePlay.currentSlot == 24) {
                    freePlay.answerSlot24.setText(choice.getText());
                    freePlay.slot24Letter = i;
                } else if (freePlay.currentSlot == 25) {
                    freePlay.answerSlot25.setText(choice.getText());
                    freePlay.slot25Letter = i;
                } else if (freePlay.currentSlot == 26) {
                    freePlay.answerSlot26.setText(choice.getText());
                    freePlay.slot26Letter = i;
                } else if (freePlay.currentSlot == 27) {
                    freePlay.answerSlot27.setText(choice.getText());
                    freePlay.slot27Letter = i;
                } else if (freePlay.currentSlot == 28) {
                    freePlay.answerSlot28.setText(choice.getText());
                    freePlay.slot28Letter = i;
                } else if (freePlay.currentSlot == 29) {
                    freePlay.answerSlot29.setText(choice.getText());
                    freePlay.slot29Letter = i;
                } else if (freePlay.currentSlot == 30) {
                    freePlay.answerSlot30.setText(choice.getText());
                    freePlay.slot30Letter = i;
                }

                // INVISIBLE rather than GONE, so the remaining tiles keep their places in the
                // grid.
                choice.setVisibility(View.INVISIBLE);

                // The step skips filled slots and ends in checkAnswer, which judges the answer
                // when this was the last letter needed.
                freePlay.advanceSlot(true);
            }
        }
    }
    /**
     * Empties the text of all thirty slots. Tile visibility, the slotNLetter records, currentSlot
     * and the slot backgrounds are left as they are.
     */
    public final void clearAnswers() {
        answerSlot1.setText("");
        answerSlot2.setText("");
        answerSlot3.setText("");
        answerSlot4.setText("");
        answerSlot5.setText("");
        answerSlot6.setText("");
        answerSlot7.setText("");
        answerSlot8.setText("");
        answerSlot9.setText("");
        answerSlot10.setText("");
        answerSlot11.setText("");
        answerSlot12.setText("");
        answerSlot13.setText("");
        answerSlot14.setText("");
        answerSlot15.setText("");
        answerSlot16.setText("");
        answerSlot17.setText("");
        answerSlot18.setText("");
        answerSlot19.setText("");
        answerSlot20.setText("");
        answerSlot21.setText("");
        answerSlot22.setText("");
        answerSlot23.setText("");
        answerSlot24.setText("");
        answerSlot25.setText("");
        answerSlot26.setText("");
        answerSlot27.setText("");
        answerSlot28.setText("");
        answerSlot29.setText("");
        answerSlot30.setText("");
    }

    /**
     * Takes the letter back out of a tapped slot: the cursor moves there, the slot is emptied, its
     * tile is shown again through showChoice, and the slot is highlighted. The slotNLetter record
     * is not cleared. Example: a five-letter word fills slots 3 to 7, and tapping slot 5 empties
     * it and sets currentSlot to 5. The next tile fills slot 5, and advanceSlot then finds text in
     * 6 and 7 and steps past both.
     */
    public static void onSlotClick(FreePlay freePlay,int slotIndex) {

        // The cursor moves before anything else, since the highlight at the end is placed from
        // currentSlot.
        freePlay.currentSlot = slotIndex;

        if (slotIndex == 1) {
            freePlay.answerSlot1.setText("");
            // showChoice both returns the tile and runs checkAnswer on the shortened answer before
            // the highlight below is drawn.
            freePlay.showChoice(freePlay.slot1Letter);
        } else if (slotIndex == 2) {
            freePlay.answerSlot2.setText("");
            freePlay.showChoice(freePlay.slot2Letter);
        } else if (slotIndex == 3) {
            freePlay.answerSlot3.setText("");
            freePlay.showChoice(freePlay.slot3Letter);
        } else if (slotIndex == 4) {
            freePlay.answerSlot4.setText("");
            freePlay.showChoice(freePlay.slot4Letter);
        } else if (slotIndex == 5) {
            freePlay.answerSlot5.setText("");
            freePlay.showChoice(freePlay.slot5Letter);
        } else if (slotIndex == 6) {
            freePlay.answerSlot6.setText("");
            freePlay.showChoice(freePlay.slot6Letter);
        } else if (slotIndex == 7) {
            freePlay.answerSlot7.setText("");
            freePlay.showChoice(freePlay.slot7Letter);
        } else if (slotIndex == 8) {
            freePlay.answerSlot8.setText("");
            freePlay.showChoice(freePlay.slot8Letter);
        } else if (slotIndex == 9) {
            freePlay.answerSlot9.setText("");
            freePlay.showChoice(freePlay.slot9Letter);
        } else if (slotIndex == 10) {
            freePlay.answerSlot10.setText("");
            freePlay.showChoice(freePlay.slot10Letter);
        } else if (slotIndex == 11) {
            freePlay.answerSlot11.setText("");
            freePlay.showChoice(freePlay.slot11Letter);
        } else if (slotIndex == 12) {
            freePlay.answerSlot12.setText("");
            freePlay.showChoice(freePlay.slot12Letter);
        } else if (slotIndex == 13) {
            freePlay.answerSlot13.setText("");
            freePlay.showChoice(freePlay.slot13Letter);
        } else if (slotIndex == 14) {
            freePlay.answerSlot14.setText("");
            freePlay.showChoice(freePlay.slot14Letter);
        } else if (slotIndex == 15) {
            freePlay.answerSlot15.setText("");
            freePlay.showChoice(freePlay.slot15Letter);
        } else if (slotIndex == 16) {
            freePlay.answerSlot16.setText("");
            freePlay.showChoice(freePlay.slot16Letter);
        } else if (slotIndex == 17) {
            freePlay.answerSlot17.setText("");
            freePlay.showChoice(freePlay.slot17Letter);
        } else if (slotIndex == 18) {
            freePlay.answerSlot18.setText("");
            freePlay.showChoice(freePlay.slot18Letter);
        } else if (slotIndex == 19) {
            freePlay.answerSlot19.setText("");
            freePlay.showChoice(freePlay.slot19Letter);
        } else if (slotIndex == 20) {
            freePlay.answerSlot20.setText("");
            freePlay.showChoice(freePlay.slot20Letter);
        } else if (slotIndex == 21) {
            freePlay.answerSlot21.setText("");
            freePlay.showChoice(freePlay.slot21Letter);
        } else if (slotIndex == 22) {
            freePlay.answerSlot22.setText("");
            freePlay.showChoice(freePlay.slot22Letter);
        } else if (slotIndex == 23) {
            freePlay.answerSlot23.setText("");
            freePlay.showChoice(freePlay.slot23Letter);
        } else if (slotIndex == 24) {
            freePlay.answerSlot24.setText("");
            freePlay.showChoice(freePlay.slot24Letter);
        } else if (slotIndex == 25) {
            freePlay.answerSlot25.setText("");
            freePlay.showChoice(freePlay.slot25Letter);
        } else if (slotIndex == 26) {
            freePlay.answerSlot26.setText("");
            freePlay.showChoice(freePlay.slot26Letter);
        } else if (slotIndex == 27) {
            freePlay.answerSlot27.setText("");
            freePlay.showChoice(freePlay.slot27Letter);
        } else if (slotIndex== 28) {
            freePlay.answerSlot28.setText("");
            freePlay.showChoice(freePlay.slot28Letter);
        } else if (slotIndex == 29) {
            freePlay.answerSlot29.setText("");
            freePlay.showChoice(freePlay.slot29Letter);
        } else if (slotIndex == 30) {
            freePlay.answerSlot30.setText("");
            freePlay.showChoice(freePlay.slot30Letter);
        }

        // All slots are first reset to the normal background, and then only the slot under the
        // cursor gets the highlight. cursorShown was set by showChoice, so the next advanceSlot
        // removes this highlight.
        freePlay.setSlotBackgrounds(2131231120);


        // Only slot currentSlot gets the highlight drawable. A slotIndex outside 1 to 30 leaves
        // every slot plain.
        if (freePlay.currentSlot == 1) {
            freePlay.answerSlot1.setBackground(freePlay.getResources().getDrawable(2131231130, null));
        } else if (freePlay.currentSlot == 2) {
            freePlay.answerSlot2.setBackground(freePlay.getResources().getDrawable(2131231130, null));
        } else if (freePlay.currentSlot == 3) {
            freePlay.answerSlot3.setBackground(freePlay.getResources().getDrawable(2131231130, null));
        } else if (freePlay.currentSlot == 4) {
            freePlay.answerSlot4.setBackground(freePlay.getResources().getDrawable(2131231130, null));
        } else if (freePlay.currentSlot == 5) {
            freePlay.answerSlot5.setBackground(freePlay.getResources().getDrawable(2131231130, null));
        } else if (freePlay.currentSlot == 6) {
            freePlay.answerSlot6.setBackground(freePlay.getResources().getDrawable(2131231130, null));
        } else if (freePlay.currentSlot == 7) {
            freePlay.answerSlot7.setBackground(freePlay.getResources().getDrawable(2131231130, null));
        } else if (freePlay.currentSlot == 8) {
            freePlay.answerSlot8.setBackground(freePlay.getResources().getDrawable(2131231130, null));
        } else if (freePlay.currentSlot == 9) {
            freePlay.answerSlot9.setBackground(freePlay.getResources().getDrawable(2131231130, null));
        } else if (freePlay.currentSlot == 10) {
            freePlay.answerSlot10.setBackground(freePlay.getResources().getDrawable(2131231130, null));
        } else if (freePlay.currentSlot == 11) {
            freePlay.answerSlot11.setBackground(freePlay.getResources().getDrawable(2131231130, null));
        } else if (freePlay.currentSlot == 12) {
            freePlay.answerSlot12.setBackground(freePlay.getResources().getDrawable(2131231130, null));
        } else if (freePlay.currentSlot == 13) {
            freePlay.answerSlot13.setBackground(freePlay.getResources().getDrawable(2131231130, null));
        } else if (freePlay.currentSlot == 14) {
            freePlay.answerSlot14.setBackground(freePlay.getResources().getDrawable(2131231130, null));
        } else if (freePlay.currentSlot == 15) {
            freePlay.answerSlot15.setBackground(freePlay.getResources().getDrawable(2131231130, null));
        } else if (freePlay.currentSlot == 16) {
            freePlay.answerSlot16.setBackground(freePlay.getResources().getDrawable(2131231130, null));
        } else if (freePlay.currentSlot == 17) {
            freePlay.answerSlot17.setBackground(freePlay.getResources().getDrawable(2131231130, null));
        } else if (freePlay.currentSlot == 18) {
            freePlay.answerSlot18.setBackground(freePlay.getResources().getDrawable(2131231130, null));
        } else if (freePlay.currentSlot == 19) {
            freePlay.answerSlot19.setBackground(freePlay.getResources().getDrawable(2131231130, null));
        } else if (freePlay.currentSlot == 20) {
            freePlay.answerSlot20.setBackground(freePlay.getResources().getDrawable(2131231130, null));
        } else if (freePlay.currentSlot == 21) {
            freePlay.answerSlot21.setBackground(freePlay.getResources().getDrawable(2131231130, null));
        } else if (freePlay.currentSlot == 22) {
            freePlay.answerSlot22.setBackground(freePlay.getResources().getDrawable(2131231130, null));
        } else if (freePlay.currentSlot == 23) {
            freePlay.answerSlot23.setBackground(freePlay.getResources().getDrawable(2131231130, null));
        } else if (freePlay.currentSlot == 24) {
            freePlay.answerSlot24.setBackground(freePlay.getResources().getDrawable(2131231130, null));
        } else if (freePlay.currentSlot == 25) {
            freePlay.answerSlot25.setBackground(freePlay.getResources().getDrawable(2131231130, null));
        } else if (freePlay.currentSlot == 26) {
            freePlay.answerSlot26.setBackground(freePlay.getResources().getDrawable(2131231130, null));
        } else if (freePlay.currentSlot == 27) {
            freePlay.answerSlot27.setBackground(freePlay.getResources().getDrawable(2131231130, null));
        } else if (freePlay.currentSlot == 28) {
            freePlay.answerSlot28.setBackground(freePlay.getResources().getDrawable(2131231130, null));
        } else if (freePlay.currentSlot == 29) {
            freePlay.answerSlot29.setBackground(freePlay.getResources().getDrawable(2131231130, null));
        } else if (freePlay.currentSlot == 30) {
            freePlay.answerSlot30.setBackground(freePlay.getResources().getDrawable(2131231130, null));
        }
    }

    /**
     * One Fisher-Yates pass over names, puzzleIcons and puzzleUrls, applying every swap to all
     * three at the same pair of indexes so entry n still belongs to one puzzle afterwards. The
     * loop length comes from puzzleIcons, so the other two must be at least as long, or get and
     * set throw IndexOutOfBoundsException. alphabet is left in order.
     */
    public final void shuffleLists() {
        Random rnd = ThreadLocalRandom.current();
        for (int i = puzzleIcons.size() - 1; i > 0; i--)
        {
            // index is uniform in 0 to i inclusive, so an entry may also stay where it is.
            int index = rnd.nextInt(i + 1);
            // Simple swap. Icon
            Integer a = (Integer)puzzleIcons.get(index);
            puzzleIcons.set(index, puzzleIcons.get(i));
            puzzleIcons.set(i, a);
            // names
            String b = names.get(index);
            names.set(index, names.get(i));
            names.set(i, b);
            // urls
            String c = puzzleUrls.get(index);
            puzzleUrls.set(index, puzzleUrls.get(i));
            puzzleUrls.set(i,c);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        try {
            unregisterReceiver(connectivityReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            unregisterReceiver(connectivityReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // release frees the player's resources, and setting the field to null makes the null check
        // in checkAnswer skip it from then on.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Handles only the back key: instead of leaving, it shows a confirmation dialog and returns
     * true, so the default handling does not also run. Every other key goes to super. The negative
     * button has no listener and only dismisses the dialog; the positive one is handled by a
     * FreePlayDialogListener built with 0.
     */
    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        if (i != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(i, keyEvent);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(2131755336);
        builder.setTitle(2131951654);
        builder.setMessage(getString(2131951750));
        builder.setNegativeButton(2131951644, null);
        builder.setPositiveButton(2131951703, new FreePlayDialogListener(this, 0));
        builder.show();
        return true;
    }

    /**
     * Requests a banner into bannerAdView. Any exception from building or sending the request is
     * printed and ignored. The listener is attached outside the try block, so it is set even then.
     */
    public final void loadBanner() {
        try {
            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
            bannerAdView.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
        bannerAdView.setAdListener(new LayoutHeightResetter(this, 0));
    }

    /**
     * adUnitId is reassigned on every call, so the literal on the next line is always the id used.
     * The result comes back through InterstitialLoadListener, which is handed a FreePlayAdCallback
     * built with 0. Exceptions from starting the load are printed and ignored.
     */
    public final void loadInterstitial() {
        adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
        try {
            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
            FreePlayAdCallback interstitialAdCallback = new FreePlayAdCallback(this, 0);
            InterstitialAd.load(this, adUnitId, adRequest, new InterstitialLoadListener(this, interstitialAdCallback, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from onCreate whatever showAds says. The unit id is a literal rather than adUnitId,
     * and RewardedLoadListener receives a FreePlayAdCallback built with 1. Unlike loadBanner and
     * loadInterstitial there is no try block, so an exception here reaches the caller.
     */
    public final void loadRewardedAd() {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        FreePlayAdCallback interstitialAdCallback = new FreePlayAdCallback(this, 1);
        RewardedAd.load(this, "YOUR_REWARDED_AD_UNIT_ID", adRequest, new RewardedLoadListener(this, interstitialAdCallback, 0));
    }

    /**
     * The not-enough-hints dialog, whose only button uses FreePlayDialogListener mode 2.
     */
    public static void showNotEnoughHints(FreePlay freePlay) {
        // Static like onChoiceClick and onSlotClick: the activity serves as the builder's context
        // and is handed to FreePlayDialogListener. show builds and displays the dialog in one
        // call.
        AlertDialog.Builder builder = new AlertDialog.Builder(freePlay);
        builder.setIcon(2131755336);

        builder.setTitle(2131951671);

        builder.setMessage(freePlay.getString(2131951700));

        builder.setPositiveButton(2131951703, new FreePlayDialogListener(freePlay, 2));
        builder.show();
    }

    /**
     * The free-hints dialog. The negative button just dismisses it, and the positive button uses
     * FreePlayDialogListener mode 1.
     */
    public static void showFreeHintsDialog(FreePlay freePlay) {
        AlertDialog.Builder builder = new AlertDialog.Builder(freePlay);
        builder.setIcon(2131755336);

        builder.setTitle(2131951664);

        builder.setMessage(freePlay.getString(2131951772));

        builder.setNegativeButton(2131951699, null);

        builder.setPositiveButton(2131951777, new FreePlayDialogListener(freePlay, 1));

        builder.show();
    }
}
