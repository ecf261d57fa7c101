/*
 * Maps readable field names to int identifiers for views, so that other code can refer to a view
 * through this class instead of through the generated R class directly. The first group of fields
 * holds plain literals. Those literals rise strictly in the order lowercase letter-only, uppercase
 * letter-only, then lowercase and uppercase for each digit from 0 to 5, so no two of them are
 * equal. The second group copies entries of R.id. Several of those point at the same entry under
 * two names, while some fields with look-alike names point at different entries. Nothing here
 * changes at run time or depends on call order.
 */
package app.resources2;

public final class WidgetIds {
    /**
     * Each literal is a constant expression that javac copies into the classes reading it, so
     * edits reach those classes only after they are recompiled. The uppercase letter-only run goes
     * from widgetA = 2131296380 to widgetZ = 2131296425. It rises with gaps, such as widgetC …382
     * to widgetD …388.
     */
    public static final int widgetA = 2131296380;

    /**
     * The uppercase "0" run goes from widgetA0 = 2131296590 to widgetZ0 = 2131296631. It sits just
     * above widgetLowerZ0 = 2131296589 and just below widgetLowerA1 = 2131296633.
     */
    public static final int widgetA0 = 2131296590;

    /**
     * The uppercase "1" run goes from widgetA1 = 2131296679 to widgetZ1 = 2131296724. It falls
     * between widgetLowerZ1 = 2131296677 and widgetLowerA2 = 2131296728.
     */
    public static final int widgetA1 = 2131296679;

    /**
     * The uppercase "2" run goes from widgetA2 = 2131296768 to widgetZ2 = 2131296796, directly
     * after widgetLowerZ2 = 2131296767. Most steps between letters in this run are one or two.
     */
    public static final int widgetA2 = 2131296768;

    /**
     * The uppercase "3" run goes from widgetA3 = 2131296888 to widgetZ3 = 2131296946. The next
     * literal above it is widgetLowerA4 = 2131296947.
     */
    public static final int widgetA3 = 2131296888;

    /**
     * The uppercase "4" run goes from widgetA4 = 2131296999 to widgetZ4 = 2131297055. It starts
     * one above widgetLowerZ4 = 2131296998.
     */
    public static final int widgetA4 = 2131296999;

    /**
     * The uppercase "5" run goes from widgetA5 = 2131297105 to widgetR5 = 2131297144. These are
     * the largest literals in the class, just above widgetLowerZ5 = 2131297104.
     */
    public static final int widgetA5 = 2131297105;

    public static final int widgetB = 2131296381;

    public static final int widgetB0 = 2131296591;

    public static final int widgetB1 = 2131296684;

    public static final int widgetB2 = 2131296769;

    public static final int widgetB3 = 2131296890;

    public static final int widgetB4 = 2131297000;

    public static final int widgetB5 = 2131297111;

    public static final int widgetC = 2131296382;

    public static final int widgetC0 = 2131296592;

    public static final int widgetC1 = 2131296685;

    public static final int widgetC2 = 2131296770;

    public static final int widgetC3 = 2131296891;

    public static final int widgetC4 = 2131297001;

    public static final int widgetC5 = 2131297114;

    /**
     * The jump here, widgetC = 2131296382 to widgetD = 2131296388, leaves five values that no
     * literal in this class uses.
     */
    public static final int widgetD = 2131296388;

    public static final int widgetD0 = 2131296598;

    public static final int widgetD1 = 2131296690;

    public static final int widgetD2 = 2131296771;

    public static final int widgetD3 = 2131296892;

    public static final int widgetD4 = 2131297003;

    public static final int widgetD5 = 2131297115;

    public static final int widgetE = 2131296389;

    public static final int widgetE0 = 2131296600;

    public static final int widgetE1 = 2131296691;

    public static final int widgetE2 = 2131296773;

    public static final int widgetE3 = 2131296893;

    public static final int widgetE4 = 2131297004;

    public static final int widgetE5 = 2131297116;

    public static final int widgetF = 2131296390;

    public static final int widgetF0 = 2131296601;

    public static final int widgetF1 = 2131296692;

    public static final int widgetF2 = 2131296775;

    public static final int widgetF3 = 2131296894;

    public static final int widgetF4 = 2131297005;

    public static final int widgetF5 = 2131297120;

    public static final int widgetG = 2131296398;

    public static final int widgetG0 = 2131296605;

    public static final int widgetG1 = 2131296693;

    public static final int widgetG2 = 2131296776;

    public static final int widgetG3 = 2131296895;

    public static final int widgetG4 = 2131297007;

    public static final int widgetG5 = 2131297121;

    public static final int widgetH = 2131296399;

    public static final int widgetH0 = 2131296606;

    public static final int widgetH1 = 2131296698;

    public static final int widgetH2 = 2131296777;

    public static final int widgetH3 = 2131296897;

    public static final int widgetH4 = 2131297008;

    public static final int widgetH5 = 2131297122;

    public static final int widgetI = 2131296400;

    public static final int widgetI0 = 2131296607;

    public static final int widgetI1 = 2131296700;

    public static final int widgetI2 = 2131296778;

    public static final int widgetI3 = 2131296898;

    public static final int widgetI4 = 2131297011;

    public static final int widgetI5 = 2131297123;

    public static final int widgetJ = 2131296401;

    public static final int widgetJ0 = 2131296608;

    public static final int widgetJ1 = 2131296703;

    public static final int widgetJ2 = 2131296779;

    public static final int widgetJ3 = 2131296900;

    public static final int widgetJ4 = 2131297013;

    public static final int widgetJ5 = 2131297124;

    public static final int widgetK = 2131296402;

    public static final int widgetK0 = 2131296609;

    public static final int widgetK1 = 2131296706;

    public static final int widgetK2 = 2131296780;

    public static final int widgetK3 = 2131296901;

    public static final int widgetK4 = 2131297014;

    public static final int widgetK5 = 2131297125;

    public static final int widgetL = 2131296403;

    public static final int widgetL0 = 2131296610;

    public static final int widgetL1 = 2131296707;

    public static final int widgetL2 = 2131296781;

    public static final int widgetL3 = 2131296902;

    public static final int widgetL4 = 2131297015;

    public static final int widgetL5 = 2131297126;

    public static final int widgetM = 2131296404;

    public static final int widgetM0 = 2131296611;

    public static final int widgetM1 = 2131296708;

    public static final int widgetM2 = 2131296782;

    public static final int widgetM3 = 2131296903;

    public static final int widgetM4 = 2131297017;

    public static final int widgetM5 = 2131297130;

    public static final int widgetN = 2131296406;

    public static final int widgetN0 = 2131296613;

    public static final int widgetN1 = 2131296710;

    public static final int widgetN2 = 2131296783;

    public static final int widgetN3 = 2131296904;

    public static final int widgetN4 = 2131297018;

    public static final int widgetN5 = 2131297136;

    public static final int widgetO = 2131296407;

    public static final int widgetO0 = 2131296614;

    public static final int widgetO1 = 2131296711;

    public static final int widgetO2 = 2131296784;

    public static final int widgetO3 = 2131296905;

    public static final int widgetO4 = 2131297019;

    public static final int widgetO5 = 2131297137;

    public static final int widgetP = 2131296408;

    public static final int widgetP0 = 2131296615;

    public static final int widgetP1 = 2131296712;

    public static final int widgetP2 = 2131296785;

    public static final int widgetP3 = 2131296906;

    public static final int widgetP4 = 2131297021;

    public static final int widgetP5 = 2131297138;

    public static final int widgetQ = 2131296409;

    public static final int widgetQ0 = 2131296618;

    public static final int widgetQ1 = 2131296713;

    public static final int widgetQ2 = 2131296786;

    public static final int widgetQ3 = 2131296907;

    public static final int widgetQ4 = 2131297022;

    public static final int widgetQ5 = 2131297140;

    /**
     * widgetR5 = 2131297144 is the last "5" member of the uppercase letters. The runs continue
     * after it, but for S through Z only.
     */
    public static final int widgetR = 2131296411;

    public static final int widgetR0 = 2131296619;

    public static final int widgetR1 = 2131296714;

    public static final int widgetR2 = 2131296787;

    public static final int widgetR3 = 2131296910;

    public static final int widgetR4 = 2131297037;

    public static final int widgetR5 = 2131297144;

    /**
     * From widgetS onward, each uppercase letter has members from the letter-only form through "4"
     * only. The highest uppercase literal is therefore widgetR5, not a Z member.
     */
    public static final int widgetS = 2131296412;

    public static final int widgetS0 = 2131296624;

    public static final int widgetS1 = 2131296715;

    public static final int widgetS2 = 2131296788;

    public static final int widgetS3 = 2131296911;

    public static final int widgetS4 = 2131297038;

    /**
     * widgetT3 = 2131296917 follows widgetS3 = 2131296911, a gap of six. Such gaps inside a run do
     * not change the overall order between runs.
     */
    public static final int widgetT = 2131296413;

    public static final int widgetT0 = 2131296625;

    public static final int widgetT1 = 2131296716;

    public static final int widgetT2 = 2131296790;

    public static final int widgetT3 = 2131296917;

    public static final int widgetT4 = 2131297039;

    public static final int widgetU = 2131296414;

    public static final int widgetU0 = 2131296626;

    public static final int widgetU1 = 2131296717;

    public static final int widgetU2 = 2131296791;

    public static final int widgetU3 = 2131296920;

    public static final int widgetU4 = 2131297040;

    public static final int widgetV = 2131296415;

    public static final int widgetV0 = 2131296627;

    public static final int widgetV1 = 2131296718;

    public static final int widgetV2 = 2131296792;

    public static final int widgetV3 = 2131296927;

    public static final int widgetV4 = 2131297041;

    public static final int widgetW = 2131296418;

    public static final int widgetW0 = 2131296628;

    public static final int widgetW1 = 2131296720;

    public static final int widgetW2 = 2131296793;

    public static final int widgetW3 = 2131296932;

    public static final int widgetW4 = 2131297042;

    public static final int widgetX = 2131296421;

    public static final int widgetX0 = 2131296629;

    public static final int widgetX1 = 2131296722;

    public static final int widgetX2 = 2131296794;

    public static final int widgetX3 = 2131296933;

    public static final int widgetX4 = 2131297043;

    public static final int widgetY = 2131296424;

    public static final int widgetY0 = 2131296630;

    public static final int widgetY1 = 2131296723;

    public static final int widgetY2 = 2131296795;

    public static final int widgetY3 = 2131296945;

    public static final int widgetY4 = 2131297051;

    public static final int widgetZ = 2131296425;

    public static final int widgetZ0 = 2131296631;

    public static final int widgetZ1 = 2131296724;

    public static final int widgetZ2 = 2131296796;

    public static final int widgetZ3 = 2131296946;

    public static final int widgetZ4 = 2131297055;

    /**
     * The lowercase letter-only run goes from widgetLowerA = 2131296322 to widgetLowerZ =
     * 2131296379. These are the smallest literals here, all below widgetA = 2131296380. Unlike the
     * uppercase letters, every lowercase letter has members from the letter-only form through "5".
     */
    public static final int widgetLowerA = 2131296322;

    /**
     * The lowercase "0" run goes from widgetLowerA0 = 2131296426 to widgetLowerZ0 = 2131296589. It
     * begins one above widgetZ = 2131296425 and contains a large jump from widgetLowerH0 …445 to
     * widgetLowerI0 …556.
     */
    public static final int widgetLowerA0 = 2131296426;

    /**
     * The lowercase "1" run goes from widgetLowerA1 = 2131296633 to widgetLowerZ1 = 2131296677. It
     * sits between widgetZ0 = 2131296631 and widgetA1 = 2131296679.
     */
    public static final int widgetLowerA1 = 2131296633;

    /**
     * The lowercase "2" run goes from widgetLowerA2 = 2131296728 to widgetLowerZ2 = 2131296767,
     * between widgetZ1 …724 and widgetA2 …768.
     */
    public static final int widgetLowerA2 = 2131296728;

    /**
     * The lowercase "3" run goes from widgetLowerA3 = 2131296799 to widgetLowerZ3 = 2131296886. It
     * jumps from widgetLowerA3 …799 to widgetLowerB3 …831 before rising more slowly.
     */
    public static final int widgetLowerA3 = 2131296799;

    /**
     * The lowercase "4" run goes from widgetLowerA4 = 2131296947 to widgetLowerZ4 = 2131296998,
     * directly between widgetZ3 …946 and widgetA4 …999.
     */
    public static final int widgetLowerA4 = 2131296947;

    /**
     * The lowercase "5" run goes from widgetLowerA5 = 2131297056 to widgetLowerZ5 = 2131297104. It
     * begins one above widgetZ4 = 2131297055.
     */
    public static final int widgetLowerA5 = 2131297056;

    public static final int widgetLowerB = 2131296323;

    public static final int widgetLowerB0 = 2131296427;

    public static final int widgetLowerB1 = 2131296636;

    public static final int widgetLowerB2 = 2131296730;

    public static final int widgetLowerB3 = 2131296831;

    public static final int widgetLowerB4 = 2131296948;

    public static final int widgetLowerB5 = 2131297057;

    public static final int widgetLowerC = 2131296325;

    public static final int widgetLowerC0 = 2131296428;

    public static final int widgetLowerC1 = 2131296637;

    public static final int widgetLowerC2 = 2131296731;

    public static final int widgetLowerC3 = 2131296833;

    public static final int widgetLowerC4 = 2131296949;

    public static final int widgetLowerC5 = 2131297059;

    public static final int widgetLowerD = 2131296327;

    public static final int widgetLowerD0 = 2131296429;

    public static final int widgetLowerD1 = 2131296638;

    public static final int widgetLowerD2 = 2131296735;

    public static final int widgetLowerD3 = 2131296834;

    public static final int widgetLowerD4 = 2131296952;

    public static final int widgetLowerD5 = 2131297062;

    public static final int widgetLowerE = 2131296329;

    public static final int widgetLowerE0 = 2131296430;

    public static final int widgetLowerE1 = 2131296639;

    public static final int widgetLowerE2 = 2131296736;

    public static final int widgetLowerE3 = 2131296837;

    public static final int widgetLowerE4 = 2131296953;

    public static final int widgetLowerE5 = 2131297063;

    public static final int widgetLowerF = 2131296330;

    public static final int widgetLowerF0 = 2131296439;

    public static final int widgetLowerF1 = 2131296640;

    public static final int widgetLowerF2 = 2131296738;

    public static final int widgetLowerF3 = 2131296839;

    public static final int widgetLowerF4 = 2131296954;

    public static final int widgetLowerF5 = 2131297064;

    public static final int widgetLowerG = 2131296332;

    public static final int widgetLowerG0 = 2131296444;

    public static final int widgetLowerG1 = 2131296641;

    public static final int widgetLowerG2 = 2131296739;

    public static final int widgetLowerG3 = 2131296846;

    public static final int widgetLowerG4 = 2131296955;

    public static final int widgetLowerG5 = 2131297065;

    public static final int widgetLowerH = 2131296334;

    public static final int widgetLowerH0 = 2131296445;

    public static final int widgetLowerH1 = 2131296642;

    public static final int widgetLowerH2 = 2131296740;

    public static final int widgetLowerH3 = 2131296854;

    public static final int widgetLowerH4 = 2131296960;

    public static final int widgetLowerH5 = 2131297066;

    /**
     * widgetLowerI0 = 2131296556 is 111 above widgetLowerH0 = 2131296445. This is the widest step
     * between neighbouring letters in any run here.
     */
    public static final int widgetLowerI = 2131296341;

    public static final int widgetLowerI0 = 2131296556;

    public static final int widgetLowerI1 = 2131296644;

    public static final int widgetLowerI2 = 2131296741;

    public static final int widgetLowerI3 = 2131296855;

    public static final int widgetLowerI4 = 2131296961;

    public static final int widgetLowerI5 = 2131297067;

    public static final int widgetLowerJ = 2131296344;

    public static final int widgetLowerJ0 = 2131296558;

    public static final int widgetLowerJ1 = 2131296656;

    public static final int widgetLowerJ2 = 2131296742;

    public static final int widgetLowerJ3 = 2131296860;

    public static final int widgetLowerJ4 = 2131296962;

    public static final int widgetLowerJ5 = 2131297068;

    public static final int widgetLowerK = 2131296345;

    public static final int widgetLowerK0 = 2131296559;

    public static final int widgetLowerK1 = 2131296657;

    public static final int widgetLowerK2 = 2131296743;

    public static final int widgetLowerK3 = 2131296866;

    public static final int widgetLowerK4 = 2131296963;

    public static final int widgetLowerK5 = 2131297069;

    public static final int widgetLowerL = 2131296347;

    public static final int widgetLowerL0 = 2131296560;

    public static final int widgetLowerL1 = 2131296658;

    public static final int widgetLowerL2 = 2131296744;

    public static final int widgetLowerL3 = 2131296867;

    public static final int widgetLowerL4 = 2131296972;

    public static final int widgetLowerL5 = 2131297070;

    public static final int widgetLowerM = 2131296350;

    public static final int widgetLowerM0 = 2131296561;

    public static final int widgetLowerM1 = 2131296660;

    public static final int widgetLowerM2 = 2131296745;

    public static final int widgetLowerM3 = 2131296868;

    public static final int widgetLowerM4 = 2131296973;

    public static final int widgetLowerM5 = 2131297071;

    public static final int widgetLowerN = 2131296351;

    public static final int widgetLowerN0 = 2131296567;

    public static final int widgetLowerN1 = 2131296661;

    public static final int widgetLowerN2 = 2131296746;

    public static final int widgetLowerN3 = 2131296869;

    public static final int widgetLowerN4 = 2131296974;

    public static final int widgetLowerN5 = 2131297072;

    public static final int widgetLowerO = 2131296354;

    public static final int widgetLowerO0 = 2131296568;

    public static final int widgetLowerO1 = 2131296662;

    public static final int widgetLowerO2 = 2131296747;

    public static final int widgetLowerO3 = 2131296870;

    public static final int widgetLowerO4 = 2131296979;

    public static final int widgetLowerO5 = 2131297083;

    public static final int widgetLowerP = 2131296355;

    public static final int widgetLowerP0 = 2131296570;

    public static final int widgetLowerP1 = 2131296663;

    public static final int widgetLowerP2 = 2131296748;

    public static final int widgetLowerP3 = 2131296871;

    public static final int widgetLowerP4 = 2131296980;

    public static final int widgetLowerP5 = 2131297085;

    public static final int widgetLowerQ = 2131296356;

    public static final int widgetLowerQ0 = 2131296572;

    public static final int widgetLowerQ1 = 2131296664;

    public static final int widgetLowerQ2 = 2131296749;

    public static final int widgetLowerQ3 = 2131296872;

    public static final int widgetLowerQ4 = 2131296981;

    public static final int widgetLowerQ5 = 2131297086;

    public static final int widgetLowerR = 2131296357;

    public static final int widgetLowerR0 = 2131296573;

    public static final int widgetLowerR1 = 2131296665;

    public static final int widgetLowerR2 = 2131296750;

    public static final int widgetLowerR3 = 2131296873;

    public static final int widgetLowerR4 = 2131296982;

    public static final int widgetLowerR5 = 2131297087;

    public static final int widgetLowerS = 2131296358;

    public static final int widgetLowerS0 = 2131296574;

    public static final int widgetLowerS1 = 2131296668;

    public static final int widgetLowerS2 = 2131296757;

    public static final int widgetLowerS3 = 2131296874;

    public static final int widgetLowerS4 = 2131296983;

    public static final int widgetLowerS5 = 2131297088;

    public static final int widgetLowerT = 2131296359;

    public static final int widgetLowerT0 = 2131296575;

    public static final int widgetLowerT1 = 2131296669;

    public static final int widgetLowerT2 = 2131296758;

    public static final int widgetLowerT3 = 2131296878;

    public static final int widgetLowerT4 = 2131296984;

    public static final int widgetLowerT5 = 2131297089;

    public static final int widgetLowerU = 2131296360;

    public static final int widgetLowerU0 = 2131296576;

    public static final int widgetLowerU1 = 2131296671;

    public static final int widgetLowerU2 = 2131296760;

    public static final int widgetLowerU3 = 2131296879;

    public static final int widgetLowerU4 = 2131296985;

    public static final int widgetLowerU5 = 2131297090;

    public static final int widgetLowerV = 2131296361;

    public static final int widgetLowerV0 = 2131296577;

    public static final int widgetLowerV1 = 2131296672;

    public static final int widgetLowerV2 = 2131296762;

    public static final int widgetLowerV3 = 2131296880;

    public static final int widgetLowerV4 = 2131296986;

    public static final int widgetLowerV5 = 2131297092;

    public static final int widgetLowerW = 2131296362;

    public static final int widgetLowerW0 = 2131296578;

    public static final int widgetLowerW1 = 2131296673;

    public static final int widgetLowerW2 = 2131296763;

    public static final int widgetLowerW3 = 2131296881;

    public static final int widgetLowerW4 = 2131296987;

    public static final int widgetLowerW5 = 2131297094;

    public static final int widgetLowerX = 2131296376;

    public static final int widgetLowerX0 = 2131296579;

    public static final int widgetLowerX1 = 2131296675;

    public static final int widgetLowerX2 = 2131296764;

    public static final int widgetLowerX3 = 2131296882;

    public static final int widgetLowerX4 = 2131296995;

    public static final int widgetLowerX5 = 2131297096;

    public static final int widgetLowerY = 2131296377;

    public static final int widgetLowerY0 = 2131296580;

    public static final int widgetLowerY1 = 2131296676;

    public static final int widgetLowerY2 = 2131296766;

    public static final int widgetLowerY3 = 2131296883;

    public static final int widgetLowerY4 = 2131296997;

    public static final int widgetLowerY5 = 2131297102;

    public static final int widgetLowerZ = 2131296379;

    public static final int widgetLowerZ0 = 2131296589;

    public static final int widgetLowerZ1 = 2131296677;

    public static final int widgetLowerZ2 = 2131296767;

    public static final int widgetLowerZ3 = 2131296886;

    public static final int widgetLowerZ4 = 2131296998;

    public static final int widgetLowerZ5 = 2131297104;

    /**
     * From here on, each field copies one entry of the generated R.id class, and removing that
     * entry stops this class from compiling. activityContainer reads fragment_container, the same
     * entry that fragmentContainer reads further down. The two fields therefore hold equal values,
     * and view lookups through either find the same view.
     */
    public static final int activityContainer = com.galneno.R.id.fragment_container;
    /**
     * animating_microphone_view and animatingMicrophoneView both copy
     * R.id.animating_microphone_view, so they are equal. animatingMicrophone reads a different
     * entry, animating_microphone.
     */
    public static final int animating_microphone_view = com.galneno.R.id.animating_microphone_view;
    public static final int answerAudioButton = com.galneno.R.id.answerAudioButton;
    public static final int answerContainer = com.galneno.R.id.answerContainer;
    public static final int answerExample = com.galneno.R.id.answerExample;
    public static final int answerImage = com.galneno.R.id.answerImage;
    public static final int answerRecyclerView = com.galneno.R.id.answerRecyclerView;
    public static final int answerText = com.galneno.R.id.answerText;
    public static final int answersList = com.galneno.R.id.answersList;
    public static final int answersRecyclerView = com.galneno.R.id.answersRecyclerView;
    public static final int audioContainer = com.galneno.R.id.audioContainer;
    /**
     * audioImageView and audio_image_view read two separate R entries, audioImageView and
     * audio_image_view. The same holds for audioTextView and audio_text_view. Using one spelling
     * in place of the other finds a different view, or no view.
     */
    public static final int audioImageView = com.galneno.R.id.audioImageView;
    /**
     * audioProgessButton copies R.id.audioProgessButton, which is a different entry from
     * audio_progress_button. The fields audio_progress_button and audioProgressButton both read
     * audio_progress_button and are equal to each other.
     */
    public static final int audioProgessButton = com.galneno.R.id.audioProgessButton;
    public static final int audioPromptView = com.galneno.R.id.audioPromptView;
    public static final int audioTextView = com.galneno.R.id.audioTextView;
    /**
     * audio_control_view here and audioControlView further down both copy R.id.audio_control_view,
     * so they hold the same value.
     */
    public static final int audio_control_view = com.galneno.R.id.audio_control_view;
    public static final int audio_image_view = com.galneno.R.id.audio_image_view;
    public static final int audio_player = com.galneno.R.id.audio_player;
    public static final int audio_progress_button = com.galneno.R.id.audio_progress_button;
    public static final int audio_text_view = com.galneno.R.id.audio_text_view;
    public static final int bottomRecyclerView = com.galneno.R.id.bottomRecyclerView;
    public static final int cards = com.galneno.R.id.cards;
    public static final int categorizedObjectivesContainer = com.galneno.R.id.categorizedObjectivesContainer;
    public static final int categorizedObjectivesList = com.galneno.R.id.categorizedObjectivesList;
    public static final int checkmarkImageView = com.galneno.R.id.checkmarkImageView;
    public static final int close_button = com.galneno.R.id.close_button;
    public static final int clozeTextView = com.galneno.R.id.clozeTextView;
    public static final int container = com.galneno.R.id.container;
    public static final int context_text_view = com.galneno.R.id.context_text_view;
    public static final int documentRecycler = com.galneno.R.id.documentRecycler;
    public static final int dragIconView = com.galneno.R.id.dragIconView;
    public static final int drawerContainer = com.galneno.R.id.drawerContainer;
    public static final int drawerLayout = com.galneno.R.id.drawerLayout;
    public static final int editText = com.galneno.R.id.editText;
    public static final int exampleContainer = com.galneno.R.id.exampleContainer;
    public static final int exampleView = com.galneno.R.id.exampleView;
    public static final int fakeEditText = com.galneno.R.id.fakeEditText;
    public static final int fullscreenFragmentContainer = com.galneno.R.id.fullscreenFragmentContainer;
    public static final int hangmanContainer = com.galneno.R.id.hangmanContainer;
    public static final int headerContainer = com.galneno.R.id.headerContainer;
    public static final int highlight_view = com.galneno.R.id.highlight_view;
    public static final int ideaButton = com.galneno.R.id.ideaButton;
    public static final int imagePromptView = com.galneno.R.id.imagePromptView;
    public static final int imageViewContainer = com.galneno.R.id.imageViewContainer;
    public static final int image_container_view = com.galneno.R.id.image_container_view;
    /**
     * image_view and imageView both copy R.id.image_view and are equal. image_container_view and
     * imageViewContainer are two further entries, distinct from both of them and from each other.
     */
    public static final int image_view = com.galneno.R.id.image_view;
    public static final int infoText = com.galneno.R.id.infoText;
    /**
     * inputContainer and input_container read separate R entries, inputContainer and
     * input_container. Their values are unrelated despite the matching words.
     */
    public static final int inputContainer = com.galneno.R.id.inputContainer;
    public static final int input_container = com.galneno.R.id.input_container;
    public static final int instructionText = com.galneno.R.id.instructionText;
    public static final int itemsRemaining = com.galneno.R.id.itemsRemaining;
    public static final int keyboardExtensionsContainer = com.galneno.R.id.keyboardExtensionsContainer;
    public static final int keywords_text_view = com.galneno.R.id.keywords_text_view;
    public static final int left_arrow = com.galneno.R.id.left_arrow;
    public static final int lessonObjectivesContainer = com.galneno.R.id.lessonObjectivesContainer;
    public static final int lessonObjectivesImage = com.galneno.R.id.lessonObjectivesImage;
    public static final int lessonObjectivesList = com.galneno.R.id.lessonObjectivesList;
    public static final int lessonObjectivesSubtitle = com.galneno.R.id.lessonObjectivesSubtitle;
    public static final int lessonObjectivesTitle = com.galneno.R.id.lessonObjectivesTitle;
    public static final int lessonTopicsContainer = com.galneno.R.id.lessonTopicsContainer;
    public static final int lessonTopicsList = com.galneno.R.id.lessonTopicsList;
    public static final int listenTabContent = com.galneno.R.id.listenTabContent;
    public static final int listen_highlight_view = com.galneno.R.id.listen_highlight_view;
    public static final int matchingImage = com.galneno.R.id.matchingImage;
    public static final int matchingView = com.galneno.R.id.matchingView;
    public static final int menuButton = com.galneno.R.id.menuButton;
    public static final int multistepNavRecyclerView = com.galneno.R.id.multistepNavRecyclerView;
    public static final int numberOfSteps = com.galneno.R.id.numberOfSteps;
    public static final int pagedNavigator = com.galneno.R.id.pagedNavigator;
    /**
     * playSequenceContainer and play_sequence_container read separate R entries. Each one finds
     * only the view that carries its own id.
     */
    public static final int playSequenceContainer = com.galneno.R.id.playSequenceContainer;
    public static final int play_sequence_container = com.galneno.R.id.play_sequence_container;
    public static final int playerActivityBar = com.galneno.R.id.playerActivityBar;
    public static final int progress_container = com.galneno.R.id.progress_container;
    public static final int promptActiveView = com.galneno.R.id.promptActiveView;
    public static final int promptAnswersList = com.galneno.R.id.promptAnswersList;
    public static final int promptColor = com.galneno.R.id.promptColor;
    public static final int promptContainer = com.galneno.R.id.promptContainer;
    public static final int promptCount = com.galneno.R.id.promptCount;
    public static final int promptScroll = com.galneno.R.id.promptScroll;
    public static final int promptText = com.galneno.R.id.promptText;
    public static final int promptToggle = com.galneno.R.id.promptToggle;
    /**
     * prompt_recycler_view and promptRecyclerView both copy R.id.prompt_recycler_view and are
     * equal.
     */
    public static final int prompt_recycler_view = com.galneno.R.id.prompt_recycler_view;
    public static final int pronunciationRecyclerView = com.galneno.R.id.pronunciationRecyclerView;
    public static final int readTabContent = com.galneno.R.id.readTabContent;
    public static final int read_image_view = com.galneno.R.id.read_image_view;
    public static final int reading_tracker_audio_control_view = com.galneno.R.id.reading_tracker_audio_control_view;
    public static final int reviewView = com.galneno.R.id.reviewView;
    public static final int right_arrow = com.galneno.R.id.right_arrow;
    public static final int scroll_container = com.galneno.R.id.scroll_container;
    public static final int skipButton = com.galneno.R.id.skipButton;
    /**
     * speakContainerView and speak_container_view read separate R entries, and so do speakTextView
     * and speak_text_view. The underscore forms speak_highlight_view through speak_text_view form
     * their own set.
     */
    public static final int speakContainerView = com.galneno.R.id.speakContainerView;
    public static final int speakTabContent = com.galneno.R.id.speakTabContent;
    public static final int speakTextView = com.galneno.R.id.speakTextView;
    public static final int speak_container_view = com.galneno.R.id.speak_container_view;
    public static final int speak_highlight_view = com.galneno.R.id.speak_highlight_view;
    public static final int speak_image_view = com.galneno.R.id.speak_image_view;
    public static final int speak_playback_container = com.galneno.R.id.speak_playback_container;
    public static final int speak_record_container = com.galneno.R.id.speak_record_container;
    public static final int speak_result_view = com.galneno.R.id.speak_result_view;
    public static final int speak_text_view = com.galneno.R.id.speak_text_view;
    public static final int stepTextView = com.galneno.R.id.stepTextView;
    public static final int steps = com.galneno.R.id.steps;
    public static final int submissionView = com.galneno.R.id.submissionView;
    public static final int subtitle_text_view = com.galneno.R.id.subtitle_text_view;
    public static final int summaryActivitiesTitle = com.galneno.R.id.summaryActivitiesTitle;
    public static final int summaryImage = com.galneno.R.id.summaryImage;
    public static final int summaryLessonTitle = com.galneno.R.id.summaryLessonTitle;
    public static final int summaryMessageText = com.galneno.R.id.summaryMessageText;
    public static final int summaryProgressText = com.galneno.R.id.summaryProgressText;
    public static final int summaryRetryButton = com.galneno.R.id.summaryRetryButton;
    public static final int summaryTopBackground = com.galneno.R.id.summaryTopBackground;
    /**
     * tab_host and tabHost both copy R.id.tab_host and are equal.
     */
    public static final int tab_host = com.galneno.R.id.tab_host;
    public static final int targetedSkillsContainer = com.galneno.R.id.targetedSkillsContainer;
    public static final int targetedSkillsList = com.galneno.R.id.targetedSkillsList;
    /**
     * text reads R.id.text, while textView further down reads R.id.text_view. These are different
     * entries.
     */
    public static final int text = com.galneno.R.id.text;
    public static final int textExample = com.galneno.R.id.textExample;
    public static final int textInstructionView = com.galneno.R.id.textInstructionView;
    public static final int textPrompt = com.galneno.R.id.textPrompt;
    public static final int toggleImage = com.galneno.R.id.toggleImage;
    public static final int toolbarSubtitle = com.galneno.R.id.toolbarSubtitle;
    public static final int toolbarTitle = com.galneno.R.id.toolbarTitle;
    public static final int transcriptText = com.galneno.R.id.transcriptText;
    public static final int upperRecyclerView = com.galneno.R.id.upperRecyclerView;
    /**
     * video_view and videoView both copy R.id.video_view and are equal. videoViewSurface reads its
     * own entry, video_view_surface.
     */
    public static final int video_view = com.galneno.R.id.video_view;
    public static final int widgetAudioButton = com.galneno.R.id.widgetAudioButton;
    public static final int widgetBackground = com.galneno.R.id.widgetBackground;
    public static final int widgetClickArea = com.galneno.R.id.widgetClickArea;
    public static final int widgetContainer = com.galneno.R.id.widgetContainer;
    public static final int widgetImage = com.galneno.R.id.widgetImage;
    public static final int widgetText = com.galneno.R.id.widgetText;
    public static final int wordsRecyclerView = com.galneno.R.id.wordsRecyclerView;
    // part3
    public static final int webView = com.galneno.R.id.web_view;
    /**
     * The fields continue the same pattern, each copying the R.id entry named on its right. Here
     * the field names are camelCase and the entries use underscores, as with usernameInput for
     * username_input.
     */
    public static final int usernameInput = com.galneno.R.id.username_input;
    public static final int passwordInput = com.galneno.R.id.password_input;
    public static final int loadingView = com.galneno.R.id.loading_view;
    public static final int signInSubmitButton = com.galneno.R.id.sign_in_submit_button;
    public static final int forgotPasswordButton = com.galneno.R.id.forgot_password_button;
    public static final int changeEnvironmentView = com.galneno.R.id.change_environment_view;
    public static final int clearAllView = com.galneno.R.id.clear_all_view;
    public static final int signInButton = com.galneno.R.id.sign_in_button;
    public static final int ssoButton = com.galneno.R.id.sso_button;
    /**
     * fragmentContainer reads the same entry, fragment_container, as activityContainer above. The
     * two fields hold equal values.
     */
    public static final int fragmentContainer = com.galneno.R.id.fragment_container;
    public static final int headerView = com.galneno.R.id.header_view;
    /**
     * imageView equals image_view above, since both read R.id.image_view. imageViewOverlay reads a
     * separate entry.
     */
    public static final int imageView = com.galneno.R.id.image_view;
    public static final int imageViewOverlay = com.galneno.R.id.image_view_overlay;
    public static final int titleView = com.galneno.R.id.title_view;
    public static final int cefrTextView = com.galneno.R.id.cefr_text_view;
    public static final int checkoutCount = com.galneno.R.id.checkout_count;
    public static final int checkoutArrow = com.galneno.R.id.checkout_arrow;
    public static final int courseAddedText = com.galneno.R.id.course_added_text;
    public static final int checkoutContainer = com.galneno.R.id.checkout_container;
    public static final int doneButton = com.galneno.R.id.done_button;
    public static final int cancelButton = com.galneno.R.id.cancel_button;
    public static final int backButton = com.galneno.R.id.back_button;
    public static final int checkoutWidget = com.galneno.R.id.checkout_widget;
    public static final int bottomBar = com.galneno.R.id.bottom_bar;
    public static final int courseAddRecyclerView = com.galneno.R.id.course_add_recycler_view;
    public static final int lessonTextView = com.galneno.R.id.lesson_text_view;
    public static final int descriptionTextView = com.galneno.R.id.description_text_view;
    public static final int progressButton = com.galneno.R.id.progress_button;
    public static final int buttonView = com.galneno.R.id.button_view;
    public static final int summaryView = com.galneno.R.id.summary_view;
    public static final int noCoursesView = com.galneno.R.id.no_courses_view;
    public static final int checkmarkView = com.galneno.R.id.checkmark_view;
    public static final int courseAddTopicRecyclerView = com.galneno.R.id.course_add_topic_recycler_view;
    public static final int categoryView = com.galneno.R.id.category_view;
    public static final int numCoursesView = com.galneno.R.id.num_courses_view;
    public static final int checkoutRecyclerView = com.galneno.R.id.checkout_recycler_view;
    public static final int noCourseView = com.galneno.R.id.no_course_view;
    public static final int headerTextView = com.galneno.R.id.header_text_view;
    public static final int user_feedback_root = com.galneno.R.id.user_feedback_root;
    public static final int user_feedback_input = com.galneno.R.id.user_feedback_input;
    public static final int user_feedback_submit = com.galneno.R.id.user_feedback_submit;
    public static final int navigationHome = com.galneno.R.id.navigation_home;
    public static final int contentFrame = com.galneno.R.id.content_frame;
    public static final int navigationProfile = com.galneno.R.id.navigation_profile;
    public static final int bottomNavigationView = com.galneno.R.id.bottom_navigation_view;
    public static final int toolbar = com.galneno.R.id.toolbar;
    public static final int logoView = com.galneno.R.id.logo_view;
    public static final int courseRecyclerView = com.galneno.R.id.course_recycler_view;
    /**
     * tabHost equals tab_host above, since both read R.id.tab_host.
     */
    public static final int tabHost = com.galneno.R.id.tab_host;
    public static final int coursesView = com.galneno.R.id.courses_view;
    public static final int scrollPositionTextView = com.galneno.R.id.scroll_position_text_view;
    public static final int addButton = com.galneno.R.id.add_button;
    public static final int titleTextView = com.galneno.R.id.title_text_view;
    public static final int detailTextView = com.galneno.R.id.detail_text_view;
    public static final int cefrLevelTextView = com.galneno.R.id.cefr_level_text_view;
    public static final int progressTextView = com.galneno.R.id.progress_text_view;
    public static final int startButton = com.galneno.R.id.start_button;
    public static final int sequenceRecyclerView = com.galneno.R.id.sequence_recycler_view;
    public static final int rootView = com.galneno.R.id.root_view;
    public static final int courseImage = com.galneno.R.id.course_image;
    public static final int courseImageOverlay = com.galneno.R.id.course_image_overlay;
    public static final int statusImage = com.galneno.R.id.status_image;
    public static final int lessonTitle = com.galneno.R.id.lesson_title;
    public static final int progressText = com.galneno.R.id.progress_text;
    public static final int progressBar = com.galneno.R.id.progress_bar;
    public static final int downloadImage = com.galneno.R.id.download_image;
    public static final int downloadIndicatorContainer = com.galneno.R.id.download_indicator_container;
    public static final int completedSectionHeader = com.galneno.R.id.completed_section_header;
    public static final int courseTitle = com.galneno.R.id.course_title;
    public static final int completeText = com.galneno.R.id.complete_text;
    public static final int cefrLevel = com.galneno.R.id.cefr_level;
    public static final int descriptionButton = com.galneno.R.id.description_button;
    public static final int descriptionText = com.galneno.R.id.description_text;
    public static final int descriptionContainer = com.galneno.R.id.description_container;
    public static final int titleContainer = com.galneno.R.id.title_container;
    public static final int topicText = com.galneno.R.id.topic_text;
    public static final int placeholderText = com.galneno.R.id.placeholder_text;
    public static final int expertAudioControlView = com.galneno.R.id.expert_audio_control_view;
    public static final int userAudioControlView = com.galneno.R.id.user_audio_control_view;
    public static final int ungradeableView = com.galneno.R.id.ungradeable_view;
    public static final int gradedView = com.galneno.R.id.graded_view;
    public static final int ungradeableReasonText = com.galneno.R.id.ungradeable_reason_text;
    public static final int commentText = com.galneno.R.id.comment_text;
    public static final int responseView = com.galneno.R.id.response_view;
    public static final int reviewRecyclerView = com.galneno.R.id.review_recycler_view;
    public static final int userResponseText = com.galneno.R.id.user_response_text;
    public static final int userResponseTextScrollview = com.galneno.R.id.user_response_text_scrollview;
    public static final int activityTypeTextView = com.galneno.R.id.activity_type_text_view;
    public static final int activityTextView = com.galneno.R.id.activity_text_view;
    public static final int expertName = com.galneno.R.id.expert_name;
    /**
     * expertName and expertName2 read two separate entries, expert_name and expert_name2. Each
     * finds only its own view.
     */
    public static final int expertName2 = com.galneno.R.id.expert_name2;
    public static final int cardView = com.galneno.R.id.card_view;
    public static final int profileRecyclerView = com.galneno.R.id.profile_recycler_view;
    public static final int textViewName = com.galneno.R.id.text_view_name;
    public static final int textViewEmail = com.galneno.R.id.text_view_email;
    public static final int textViewLanguage = com.galneno.R.id.text_view_language;
    public static final int textViewCefr = com.galneno.R.id.text_view_cefr;
    public static final int textViewVersion = com.galneno.R.id.text_view_version;
    /**
     * signoutButtonMail (signout_button_mail) and signOutButton (sign_out_button) read different R
     * entries. They are not interchangeable.
     */
    public static final int signoutButtonMail = com.galneno.R.id.signout_button_mail;
    public static final int voiceTypeValue = com.galneno.R.id.voice_type_value;
    public static final int signOutButton = com.galneno.R.id.sign_out_button;
    public static final int feedbackButton = com.galneno.R.id.feedback_button;
    public static final int voiceTypeButton = com.galneno.R.id.voice_type_button;
    public static final int profileItemContainer = com.galneno.R.id.profile_item_container;
    public static final int profileItemTitle = com.galneno.R.id.profile_item_title;
    public static final int center_image_view = com.galneno.R.id.center_image_view;
    public static final int background_clip_view = com.galneno.R.id.background_clip_view;
    public static final int background_image_view = com.galneno.R.id.background_image_view;
    public static final int layout_result = com.galneno.R.id.layout_result;
    public static final int result_background_image_view = com.galneno.R.id.result_background_image_view;
    /**
     * tick1 through tick5 are five separate fields, each copying its own R entry. Nothing here
     * groups them, so code that walks them in order has to list them itself. The same applies to
     * star0 through star4 and to mic_calibration_1 through mic_calibration_5.
     */
    public static final int tick1 = com.galneno.R.id.tick1;
    public static final int tick2 = com.galneno.R.id.tick2;
    public static final int tick3 = com.galneno.R.id.tick3;
    public static final int tick4 = com.galneno.R.id.tick4;
    public static final int tick5 = com.galneno.R.id.tick5;
    public static final int buttonPlay = com.galneno.R.id.button_play;
    public static final int buttonSeek10 = com.galneno.R.id.button_seek10;
    public static final int seekBar = com.galneno.R.id.seek_bar;
    public static final int progressWheel = com.galneno.R.id.progress_wheel;
    public static final int indexedTextView = com.galneno.R.id.indexed_text_view;
    public static final int dismissButton = com.galneno.R.id.dismiss_button;
    public static final int audioButton = com.galneno.R.id.audio_button;
    public static final int emptyAnswerBox = com.galneno.R.id.empty_answer_box;
    /**
     * star0 through star4 copy five separate R entries numbered from zero, while tick1 through
     * tick5 are numbered from one.
     */
    public static final int star0 = com.galneno.R.id.star0;
    public static final int star1 = com.galneno.R.id.star1;
    public static final int star2 = com.galneno.R.id.star2;
    public static final int star3 = com.galneno.R.id.star3;
    public static final int star4 = com.galneno.R.id.star4;
    public static final int recyclerView = com.galneno.R.id.recycler_view;
    public static final int htmlTextView = com.galneno.R.id.html_text_view;
    /**
     * videoView equals video_view above, since both read R.id.video_view.
     */
    public static final int videoView = com.galneno.R.id.video_view;
    public static final int grammarTextView = com.galneno.R.id.grammar_text_view;
    public static final int examplesRecyclerView = com.galneno.R.id.examples_recycler_view;
    /**
     * audioControlView equals audio_control_view above, since both read R.id.audio_control_view.
     */
    public static final int audioControlView = com.galneno.R.id.audio_control_view;
    public static final int textView = com.galneno.R.id.text_view;
    public static final int rowHighlightView = com.galneno.R.id.row_highlight_view;
    public static final int wordHighlightView = com.galneno.R.id.word_highlight_view;
    public static final int dialogImage = com.galneno.R.id.dialog_image;
    public static final int closeView = com.galneno.R.id.close_view;
    public static final int hangmanPinView = com.galneno.R.id.hangman_pin_view;
    public static final int progressBarFront = com.galneno.R.id.progress_bar_front;
    public static final int progressBarMiddle = com.galneno.R.id.progress_bar_middle;
    public static final int progressBarBack = com.galneno.R.id.progress_bar_back;
    public static final int containerView = com.galneno.R.id.container_view;
    public static final int promptCountView = com.galneno.R.id.prompt_count_view;
    public static final int promptTextView = com.galneno.R.id.prompt_text_view;
    public static final int background = com.galneno.R.id.background;
    public static final int triangleImageView = com.galneno.R.id.triangle_image_view;
    /**
     * promptRecyclerView equals prompt_recycler_view above, since both read
     * R.id.prompt_recycler_view.
     */
    public static final int promptRecyclerView = com.galneno.R.id.prompt_recycler_view;
    public static final int selectionView = com.galneno.R.id.selection_view;
    public static final int populateAnswersRoot = com.galneno.R.id.populate_answers_root;
    public static final int initialAnswersRoot = com.galneno.R.id.initial_answers_root;
    public static final int pageRecyclerView = com.galneno.R.id.page_recycler_view;
    public static final int nextPageArrow = com.galneno.R.id.next_page_arrow;
    public static final int previousPageArrow = com.galneno.R.id.previous_page_arrow;
    public static final int bannerLayout = com.galneno.R.id.banner_layout;
    public static final int bottomButton = com.galneno.R.id.bottom_button;
    public static final int statusButton = com.galneno.R.id.status_button;
    public static final int topButton = com.galneno.R.id.top_button;
    public static final int bannerText = com.galneno.R.id.banner_text;
    public static final int term = com.galneno.R.id.term;
    /**
     * audioProgressButton equals audio_progress_button above, since both read
     * R.id.audio_progress_button.
     */
    public static final int audioProgressButton = com.galneno.R.id.audio_progress_button;
    public static final int image = com.galneno.R.id.image;
    public static final int cardViewImage = com.galneno.R.id.card_view_image;
    public static final int separator = com.galneno.R.id.separator;
    public static final int playbackTerm = com.galneno.R.id.playback_term;
    public static final int playbackAudioProgressButton = com.galneno.R.id.playback_audio_progress_button;
    public static final int speak = com.galneno.R.id.speak;
    public static final int speechContainer = com.galneno.R.id.speech_container;
    public static final int animatingMicrophone = com.galneno.R.id.animating_microphone;
    public static final int videoSeekBar = com.galneno.R.id.video_seek_bar;
    public static final int videoAspectRatioFrame = com.galneno.R.id.video_aspect_ratio_frame;
    public static final int videoPlayPause = com.galneno.R.id.video_play_pause;
    public static final int audio_button_icon = com.galneno.R.id.audio_button_icon;
    public static final int microphoneImage = com.galneno.R.id.microphone_image;
    public static final int result_text = com.galneno.R.id.result_text;
    public static final int button_bar_layout = com.galneno.R.id.button_bar_layout;
    public static final int button_left = com.galneno.R.id.button_left;
    public static final int button_right = com.galneno.R.id.button_right;
    public static final int resultTextView = com.galneno.R.id.result_text_view;
    public static final int termTextView = com.galneno.R.id.term_text_view;
    public static final int termTypeTextView = com.galneno.R.id.term_type_text_view;
    public static final int termDefinitionView = com.galneno.R.id.term_definition_view;
    public static final int termDetailView = com.galneno.R.id.term_detail_view;
    /**
     * termDetailView and termDetailView2 read separate entries, term_detail_view and
     * term_detail_view2.
     */
    public static final int termDetailView2 = com.galneno.R.id.term_detail_view2;
    /**
     * animatingMicrophoneView equals animating_microphone_view above, since both read
     * R.id.animating_microphone_view.
     */
    public static final int animatingMicrophoneView = com.galneno.R.id.animating_microphone_view;
    public static final int controlsContainer = com.galneno.R.id.controls_container;
    public static final int contentView = com.galneno.R.id.content_view;
    public static final int showLessButton = com.galneno.R.id.show_less_button;
    public static final int showMoreButton = com.galneno.R.id.show_more_button;
    public static final int separatorView = com.galneno.R.id.separator_view;
    public static final int secondaryHeadwordContainerView = com.galneno.R.id.secondary_headword_container_view;
    public static final int secondaryHeadwordTextView = com.galneno.R.id.secondary_headword_text_view;
    public static final int secondaryHeadwordAudioButton = com.galneno.R.id.secondary_headword_audio_button;
    public static final int maleChoiceButton = com.galneno.R.id.male_choice_button;
    public static final int femaleChoiceButton = com.galneno.R.id.female_choice_button;
    public static final int maleText = com.galneno.R.id.male_text;
    public static final int femaleText = com.galneno.R.id.female_text;
    public static final int maleFigure = com.galneno.R.id.male_figure;
    public static final int femaleFigure = com.galneno.R.id.female_figure;
    public static final int continueButton = com.galneno.R.id.continue_button;
    public static final int continueButtonText = com.galneno.R.id.continue_button_text;
    public static final int mic_calibration_root = com.galneno.R.id.mic_calibration_root;
    public static final int mic_calibration_microphone = com.galneno.R.id.mic_calibration_microphone;
    /**
     * mic_calibration_1 through mic_calibration_5 copy five separate R entries, one field each,
     * numbered from one.
     */
    public static final int mic_calibration_1 = com.galneno.R.id.mic_calibration_1;
    public static final int mic_calibration_2 = com.galneno.R.id.mic_calibration_2;
    public static final int mic_calibration_3 = com.galneno.R.id.mic_calibration_3;
    public static final int mic_calibration_4 = com.galneno.R.id.mic_calibration_4;
    public static final int mic_calibration_5 = com.galneno.R.id.mic_calibration_5;
    public static final int mic_calibration_title = com.galneno.R.id.mic_calibration_title;
    public static final int mic_calibration_description = com.galneno.R.id.mic_calibration_description;
    public static final int mic_calibration_status_background = com.galneno.R.id.mic_calibration_status_background;
    public static final int mic_calibration_status_icon = com.galneno.R.id.mic_calibration_status_icon;
    public static final int mic_calibration_status_text = com.galneno.R.id.mic_calibration_status_text;
    public static final int mic_calibration_success_image = com.galneno.R.id.mic_calibration_success_image;
    public static final int mic_calibration_success_text = com.galneno.R.id.mic_calibration_success_text;
    public static final int mic_calibration_error_badge = com.galneno.R.id.mic_calibration_error_badge;
    public static final int mic_calibration_error_image = com.galneno.R.id.mic_calibration_error_image;
    public static final int mic_calibration_error_link = com.galneno.R.id.mic_calibration_error_link;
    public static final int mic_calibration_action_button = com.galneno.R.id.mic_calibration_action_button;
    public static final int mic_calibration_action_text = com.galneno.R.id.mic_calibration_action_text;
    public static final int objectiveText = com.galneno.R.id.objective_text;
    public static final int objectiveHeader = com.galneno.R.id.objective_header;
    public static final int headerObjectiveText = com.galneno.R.id.header_objective_text;
    public static final int targetedSkillText = com.galneno.R.id.targeted_skill_text;
    public static final int pageNumberText = com.galneno.R.id.page_number_text;
    public static final int stripImage = com.galneno.R.id.strip_image;
    public static final int headingText = com.galneno.R.id.heading_text;
    public static final int documentImage = com.galneno.R.id.document_image;
    public static final int exampleAudioButton = com.galneno.R.id.example_audio_button;
    public static final int exampleText = com.galneno.R.id.example_text;
    public static final int exampleTable = com.galneno.R.id.example_table;
    public static final int tableTopDivider = com.galneno.R.id.table_top_divider;
    public static final int tableBottomDivider = com.galneno.R.id.table_bottom_divider;
    public static final int tableDividerContainer = com.galneno.R.id.table_divider_container;
    public static final int errorScreenImage = com.galneno.R.id.error_screen_image;
    public static final int errorScreenTitle = com.galneno.R.id.error_screen_title;
    public static final int errorScreenDescription = com.galneno.R.id.error_screen_description;
    /**
     * videoViewSurface is the last field. Like every alias here, it reads a single R.id entry,
     * video_view_surface.
     */
    public static final int videoViewSurface = com.galneno.R.id.video_view_surface;
}
