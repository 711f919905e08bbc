/*
 * Gathers the server addresses the app calls as constants, each built by appending a fixed path to
 * one shared host. The host is read once, when the class is initialized. So the system property
 * must be set before any code first touches ApiUrls, and changing it later leaves these strings
 * unchanged. Apart from the business endpoint, every address points at a separate PHP script under
 * appputinet/.
 */
package com.misalin.lingyizhiguan.config;

/**
 * Server URLs. The host is set by the system property lingyizhiguan.host (tests and launch commands point it at the local server stand-in);
 * unset, it still points at this machine.
 */
public class ApiUrls {

    public static final String HOST = System.getProperty("lingyizhiguan.host", "http://127.0.0.1:18080/");

    // Business API (nearby stores etc.): POST JSON {"data":{...},"token":sign}
    public static final String businessUrl = HOST + "api/business";

    /**
     * Names mix upper-case and camel-case styles, but every value follows one pattern: HOST, then
     * appputinet/, then a script name.
     */
    public static final String MEDICAL_ASSISTANCE_DETAIL_URL = HOST + "appputinet/medical_assistance_detail.php";
    public static final String PERSONAL_DATA_URL = HOST + "appputinet/personal_data.php";
    public static final String SITE_RESERVATION_HOMEPAGE_URL = HOST + "appputinet/site_reservation_homepage.php";
    public static final String complaintSuggestUrl = HOST + "appputinet/complaint_suggest.php";
    public static final String decorationAddUrl = HOST + "appputinet/decoration_add.php";
    public static final String decorationDeleteUrl = HOST + "appputinet/decoration_delete.php";
    public static final String decorationServiceUrl = HOST + "appputinet/decoration_service.php";
    public static final String doorOkUrl = HOST + "appputinet/door_ok.php";
    public static final String emergencyPublishUrl = HOST + "appputinet/emergency_publish.php";
    public static final String greenAddUrl = HOST + "appputinet/green_add.php";
    public static final String greenCraftUrl = HOST + "appputinet/green_craft.php";
    public static final String helpAlarmUrl = HOST + "appputinet/help_alarm.php";
    public static final String homeUrl = HOST + "appputinet/home.php";
    public static final String houseOpenDoorUrl = HOST + "appputinet/house_open_door.php";
    public static final String indexUrl = HOST + "appputinet/index.php";
    public static final String insuranceAltUrl = HOST + "appputinet/insurance_alt.php";
    public static final String insuranceUrl = HOST + "appputinet/insurance.php";
    public static final String logisticsUrl = HOST + "appputinet/logistics.php";
    public static final String messageDetailUrl = HOST + "appputinet/message_detail.php";
    public static final String messageUrl = HOST + "appputinet/message.php";
    public static final String myMembershipUrl = HOST + "appputinet/my_membership.php";
    public static final String openDoorUrl = HOST + "appputinet/open_door.php";
    public static final String productUrl = HOST + "appputinet/product.php";
    public static final String propertyFeeDetailUrl = HOST + "appputinet/property_fee_detail.php";
    public static final String propertyFeeUrl = HOST + "appputinet/property_fee.php";
    public static final String repairAddUrl = HOST + "appputinet/repair_add.php";
    public static final String repairDetailUrl = HOST + "appputinet/repair_detail.php";
    public static final String repairServiceUrl = HOST + "appputinet/repair_service.php";
    public static final String sbiUpdateUrl = HOST + "appputinet/sbi_update.php";
    public static final String trainingAddUrl = HOST + "appputinet/training_add.php";
    public static final String trainingDeleteUrl = HOST + "appputinet/training_delete.php";
    public static final String trainingListUrl = HOST + "appputinet/training_list.php";
    /**
     * trainingUpdate1Url and trainingUpdate2Url point at two separate scripts; which one applies
     * is up to each caller.
     */
    public static final String trainingUpdate1Url = HOST + "appputinet/training_update1.php";
    public static final String trainingUpdate2Url = HOST + "appputinet/training_update2.php";
    /**
     * The only address here ending in "?id=". Callers append the record id directly, so an id of 7
     * gives venue_booking_detail.php?id=7, with no encoding applied by this class.
     */
    public static final String venueBookingDetailUrl = HOST + "appputinet/venue_booking_detail.php?id=";
    public static final String venueConfirmOrderUrl = HOST + "appputinet/venue_confirm_order.php";
    public static final String venueOrderDetailUrl = HOST + "appputinet/venue_order_detail.php";
    public static final String venueOrderSubmitUrl = HOST + "appputinet/venue_order_submit.php";
    public static final String venueOrderUrl = HOST + "appputinet/venue_order.php";
    public static final String venuePlaceListUrl = HOST + "appputinet/venue_place_list.php";
    public static final String venueReserveUrl = HOST + "appputinet/venue_reserve.php";
}
