package com.valdara.logoquiz;

public final class R {

    public static final class color {
        public static final int bgColor = 2131034145;
        public static final int black = 2131034146;
        public static final int black_60 = 2131034147;
        public static final int default_color = 2131034177;
        public static final int green = 2131034224;
        public static final int grey = 2131034225;
        public static final int level1_color = 2131034228;
        public static final int level2_color = 2131034229;
        public static final int level3_color = 2131034230;
        public static final int level4_color = 2131034231;
        public static final int lightgrey = 2131034232;
        public static final int mainAppColor = 2131034668;
        public static final int red = 2131034898;
        public static final int white = 2131034913;
        public static final int white50 = 2131034914;
        public static final int yellow = 2131034915;

        private color() {
        }
    }

    public static final class dimen {
        public static final int grid_spacing = 2131100457;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int adobe = 2131165307;
        public static final int aic = 2131165308;
        public static final int airbnb = 2131165309;
        public static final int akasha = 2131165310;
        public static final int alfabank = 2131165311;
        public static final int alisa = 2131165312;
        public static final int amazon = 2131165313;
        public static final int amd = 2131165314;
        public static final int americaexpress = 2131165315;
        public static final int android = 2131165316;
        public static final int angellist = 2131165317;
        public static final int aolmessenger = 2131165318;
        public static final int apple = 2131165319;
        public static final int applepodcast = 2131165320;
        public static final int appstore = 2131165321;
        public static final int aragon = 2131165322;
        public static final int asana = 2131165323;
        public static final int askfm = 2131165324;
        public static final int atlassian = 2131165325;
        public static final int awwwards = 2131165328;
        public static final int badoo = 2131165329;
        public static final int baidu = 2131165330;
        public static final int basecamp = 2131165331;
        public static final int baseline_arrow_back_24 = 2131165332;
        public static final int baseline_done_24 = 2131165333;
        public static final int baseline_fire = 2131165334;
        public static final int baseline_keyboard_arrow_left_24 = 2131165335;
        public static final int baseline_keyboard_arrow_right_24 = 2131165336;
        public static final int baseline_lock_24 = 2131165337;
        public static final int baseline_music_note_24 = 2131165338;
        public static final int baseline_music_off_24 = 2131165339;
        public static final int baseline_refresh_24 = 2131165340;
        public static final int baseline_star_24 = 2131165341;
        public static final int baseline_store_24 = 2131165342;
        public static final int batman = 2131165343;
        public static final int beboo = 2131165344;
        public static final int behance = 2131165345;
        public static final int bg_default_box = 2131165346;
        public static final int bg_selected_box = 2131165347;
        public static final int bing = 2131165348;
        public static final int bitcoin = 2131165349;
        public static final int bitfinex = 2131165350;
        public static final int blackberry = 2131165351;
        public static final int blogger = 2131165352;
        public static final int buffer = 2131165361;
        public static final int codepen = 2131165362;
        public static final int coderwall = 2131165363;
        public static final int coinmarketcap = 2131165364;
        public static final int confluence = 2131165384;
        public static final int cortana = 2131165385;
        public static final int css3 = 2131165386;
        public static final int delicious = 2131165387;
        public static final int deviantart = 2131165393;
        public static final int digg = 2131165394;
        public static final int diigo = 2131165395;
        public static final int discord = 2131165396;
        public static final int docker = 2131165397;
        public static final int dreamstale = 2131165398;
        public static final int dribbble = 2131165399;
        public static final int dropbox = 2131165400;
        public static final int drupal = 2131165401;
        public static final int ebay = 2131165402;
        public static final int edge = 2131165403;
        public static final int envato = 2131165404;
        public static final int eos = 2131165405;
        public static final int essentia = 2131165406;
        public static final int ethereum = 2131165407;
        public static final int etsy = 2131165408;
        public static final int evernote = 2131165409;
        public static final int facebook = 2131165410;
        public static final int facebook_messenger = 2131165411;
        public static final int feed_burner = 2131165412;
        public static final int figma = 2131165413;
        public static final int finder = 2131165414;
        public static final int firefox = 2131165415;
        public static final int flattr = 2131165416;
        public static final int flickr = 2131165417;
        public static final int flyp_me = 2131165418;
        public static final int forrst = 2131165419;
        public static final int foursquare = 2131165420;
        public static final int freepik = 2131165421;
        public static final int friendfeed = 2131165422;
        public static final int github = 2131165423;
        public static final int gmail = 2131165424;
        public static final int google = 2131165425;
        public static final int googlechrome = 2131165426;
        public static final int googledrive = 2131165427;
        public static final int googlehangouts = 2131165430;
        public static final int googleinbox = 2131165431;
        public static final int googleplay = 2131165432;
        public static final int googleplus = 2131165433;
        public static final int grooveshark = 2131165434;
        public static final int habr = 2131165435;
        public static final int hi5 = 2131165436;
        public static final int hike = 2131165437;
        public static final int hint = 2131165438;
        public static final int houzz = 2131165439;
        public static final int html5 = 2131165440;
        public static final int hyves = 2131165441;
        public static final int ic_icon = 2131165451;
        public static final int ic_launcher_background = 2131165453;
        public static final int ic_launcher_foreground = 2131165454;
        public static final int icloud = 2131165463;
        public static final int iconfinder = 2131165464;
        public static final int icq = 2131165465;
        public static final int idex = 2131165466;
        public static final int in_vision = 2131165467;
        public static final int insta = 2131165469;
        public static final int instagram = 2131165470;
        public static final int intel = 2131165471;
        public static final int internet_explorer = 2131165472;
        public static final int intime = 2131165473;
        public static final int ios = 2131165474;
        public static final int ipfs = 2131165475;
        public static final int itunes = 2131165476;
        public static final int jira = 2131165477;
        public static final int joomla = 2131165478;
        public static final int jquery = 2131165479;
        public static final int kyber_network = 2131165480;
        public static final int lanyrd = 2131165481;
        public static final int lastfm = 2131165482;
        public static final int line = 2131165483;
        public static final int linkedin = 2131165484;
        public static final int linux = 2131165485;
        public static final int litecoin = 2131165486;
        public static final int livejournal = 2131165487;
        public static final int macos = 2131165499;
        public static final int mail_ru = 2131165500;
        public static final int mailchimp = 2131165501;
        public static final int mastercard = 2131165502;
        public static final int medium = 2131165513;
        public static final int meest_express = 2131165514;
        public static final int meetup = 2131165515;
        public static final int microsoft = 2131165516;
        public static final int microsoft_store = 2131165517;
        public static final int mixi = 2131165518;
        public static final int myetherwallet = 2131165556;
        public static final int myspace = 2131165557;
        public static final int neil_orange_peel = 2131165559;
        public static final int neo = 2131165560;
        public static final int nestle = 2131165561;
        public static final int netflix = 2131165562;
        public static final int newsvine = 2131165563;
        public static final int nova_poshta = 2131165577;
        public static final int nvidia = 2131165578;
        public static final int odnoklassniki = 2131165579;
        public static final int openid = 2131165582;
        public static final int opera = 2131165583;
        public static final int origin = 2131165584;
        public static final int otp_bank = 2131165585;
        public static final int outlook = 2131165586;
        public static final int payeer = 2131165587;
        public static final int paypal = 2131165588;
        public static final int pepsi = 2131165589;
        public static final int perfect_money = 2131165590;
        public static final int periscope = 2131165591;
        public static final int picasa = 2131165592;
        public static final int pinterest = 2131165593;
        public static final int pixelsquid = 2131165594;
        public static final int playstation = 2131165595;
        public static final int playstore = 2131165596;
        public static final int pocket = 2131165597;
        public static final int privatbank = 2131165598;
        public static final int product_hunt = 2131165599;
        public static final int puma = 2131165600;
        public static final int qiwi = 2131165601;
        public static final int qq = 2131165602;
        public static final int rdio = 2131165603;
        public static final int reddit = 2131165604;
        public static final int renren = 2131165605;
        public static final int round_corner = 2131165606;
        public static final int rounded_stroked_button = 2131165607;
        public static final int rozetka = 2131165608;
        public static final int rss = 2131165609;
        public static final int safari = 2131165610;
        public static final int sberbank = 2131165611;
        public static final int shareit = 2131165612;
        public static final int shazam = 2131165613;
        public static final int shutterstock = 2131165614;
        public static final int sina = 2131165615;
        public static final int sina_weibo = 2131165616;
        public static final int sketch = 2131165617;
        public static final int skype = 2131165618;
        public static final int slack = 2131165619;
        public static final int slideshare = 2131165620;
        public static final int smashing_magazine = 2131165621;
        public static final int snapchat = 2131165622;
        public static final int soundcloud = 2131165623;
        public static final int spaces = 2131165624;
        public static final int spotify = 2131165625;
        public static final int stack_overflow = 2131165626;
        public static final int starbucks = 2131165627;
        public static final int status = 2131165628;
        public static final int steam = 2131165629;
        public static final int steemit = 2131165630;
        public static final int storj = 2131165631;
        public static final int stumbleupon = 2131165632;
        public static final int swarm = 2131165633;
        public static final int techcrunch = 2131165634;
        public static final int technorati = 2131165635;
        public static final int telegram = 2131165636;
        public static final int tiktok = 2131165638;
        public static final int tinder = 2131165639;
        public static final int treehouse = 2131165642;
        public static final int tripadvisor = 2131165643;
        public static final int tumblr = 2131165644;
        public static final int twitch = 2131165645;
        public static final int twitter = 2131165646;
        public static final int uber = 2131165647;
        public static final int ubuntu = 2131165648;
        public static final int upwork = 2131165649;
        public static final int utorrent = 2131165650;
        public static final int viber = 2131165651;
        public static final int vimeo = 2131165652;
        public static final int vine = 2131165653;
        public static final int visa = 2131165654;
        public static final int vkontakte = 2131165655;
        public static final int webmoney = 2131165656;
        public static final int wechat = 2131165657;
        public static final int whatsapp = 2131165658;
        public static final int wikipedia = 2131165659;
        public static final int windows = 2131165660;
        public static final int wordpress = 2131165661;
        public static final int xbox = 2131165662;
        public static final int xing = 2131165663;
        public static final int yahoo = 2131165664;
        public static final int yandex = 2131165665;
        public static final int yandex2 = 2131165666;
        public static final int yandex_money = 2131165667;
        public static final int yelp = 2131165668;
        public static final int youdao = 2131165669;
        public static final int youtube = 2131165670;
        public static final int zeplin = 2131165671;
        public static final int zerply = 2131165672;
        public static final int zillow = 2131165673;

        private drawable() {
        }
    }

    public static final class font {
        public static final int monteserrat = 2131230720;

        private font() {
        }
    }

    public static final class id {
        public static final int ad = 2131296326;
        public static final int backArrowIv = 2131296346;
        public static final int backBtnIv = 2131296347;
        public static final int bottomLayout = 2131296355;
        public static final int btnWatchAd = 2131296365;
        public static final int buyHintsLL = 2131296367;
        public static final int cancelDialogTv = 2131296370;
        public static final int cardview = 2131296372;
        public static final int charBoxTextView = 2131296382;
        public static final int charTextView = 2131296383;
        public static final int explodeLettersLL = 2131296457;
        public static final int guessAreaLayout = 2131296487;
        public static final int hintIv = 2131296491;
        public static final int hintLeftIv = 2131296492;
        public static final int isGuessed = 2131296510;
        public static final int isGuessedLayout = 2131296511;
        public static final int largeLogo = 2131296517;
        public static final int leftLogoIv = 2131296520;
        public static final int leftLogoLL = 2131296521;
        public static final int levelDetailsTv = 2131296524;
        public static final int levelLockLayout = 2131296525;
        public static final int levelLockText = 2131296526;
        public static final int levelLogosTv = 2131296527;
        public static final int levelNoTv = 2131296528;
        public static final int levelPointsTv = 2131296529;
        public static final int levelsRecyclerView = 2131296530;
        public static final int logoDataLayout = 2131296537;
        public static final int logoDescriptionTv = 2131296538;
        public static final int logoImageView = 2131296539;
        public static final int logosRecyclerView = 2131296540;
        public static final int originalCharGrid = 2131296639;
        public static final int playButtonTv = 2131296655;
        public static final int pointImageView = 2131296656;
        public static final int pointsRecyclerView = 2131296657;
        public static final int progressBar = 2131296661;
        public static final int progressPercentageTv = 2131296662;
        public static final int randomCharGrid = 2131296666;
        public static final int rateUsBtnTv = 2131296667;
        public static final int resetDataButton = 2131296671;
        public static final int rightLogoIv = 2131296674;
        public static final int rightLogoLL = 2131296675;
        public static final int settingsBtnTv = 2131296704;
        public static final int soundToggleButton = 2131296719;
        public static final int startButton = 2131296734;
        public static final int tvInstructions = 2131296794;
        public static final int useHintLL = 2131296799;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_buy_hints = 2131492892;
        public static final int activity_guess = 2131492893;
        public static final int activity_level_stages = 2131492894;
        public static final int activity_levels = 2131492895;
        public static final int activity_main = 2131492896;
        public static final int level_item = 2131492919;
        public static final int logo_item = 2131492920;
        public static final int original_char_item = 2131492979;
        public static final int points_item = 2131492980;
        public static final int random_char_item = 2131492981;
        public static final int setting_dialog = 2131492986;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_round = 2131623937;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int click = 2131755008;
        public static final int explode = 2131755009;
        public static final int win = 2131755010;

        private raw() {
        }
    }

    public static final class string {
        public static final int app_id = 2131820572;
        public static final int app_name = 2131820573;
        public static final int banner_id = 2131820575;
        public static final int rewarded_ad = 2131820742;

        private string() {
        }
    }

    public static final class style {
        public static final int Base_Theme_LogoQuiz = 2131886169;
        public static final int Theme_LogoQuiz = 2131886633;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132017152;
        public static final int data_extraction_rules = 2132017153;

        private xml() {
        }
    }

    private R() {
    }
}
