CREATE TABLE hotel (
  hotel_id INT PRIMARY KEY,
  hotel_name VARCHAR(100),
  city VARCHAR(50)
);
